/*
 * Custom view that paints its own background in onDraw and lets FrameLayout lay out and draw the
 * children on top. All sizes are fixed in the constructor from the screen density. Only
 * arrowPosition can change later, and setting it redraws the view. onDraw rebuilds one reusable
 * Path each time, clamps the arrow tip, then fills and strokes that path.
 */
package org.obrovo.msapp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A FrameLayout drawn as a white speech bubble: a rounded box with a small arrow on its top edge,
 * for menus dropped below an anchor view (see BubblePopupHelper). The arrow position is measured
 * from the bubble's right edge, because callers right-align the bubble with the anchor and pass
 * anchor width / 2 to point at the anchor's centre. The arrow is kept within the straight part of
 * the top edge. Padding leaves room for the arrow, so the content sits below it.
 */
public class BubbleLayout extends FrameLayout {

    private final float arrowWidth;
    private final float arrowHeight;
    private final float cornerRadius;
    private final float strokeWidth;
    private float arrowPosition;

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path bubblePath = new Path();
    private final RectF boxRect = new RectF();

    public BubbleLayout(Context context) {
        this(context, null);
    }

    public BubbleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        arrowWidth = 12 * density;
        arrowHeight = 6 * density;
        cornerRadius = 4 * density;
        // Half a dp but never under one pixel: density 3 gives 1.5px and density 1 gives 1px.
        strokeWidth = Math.max(1f, density / 2);
        arrowPosition = 16 * density;

        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.WHITE);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(Color.parseColor("#1F000000"));

        int padding = Math.round(4 * density);
        // The extra top padding equals the arrow height: at density 2 the sides get 8px and the
        // top gets 20px.
        setPadding(padding, padding + Math.round(arrowHeight), padding, padding);
        // ViewGroups skip onDraw by default, so without this the bubble would not be painted.
        setWillNotDraw(false);
    }

    /**
     * Places the arrow tip arrowPosition pixels left of the bubble's right edge.
     */
    public void setArrowPosition(float arrowPosition) {
        this.arrowPosition = arrowPosition;
        invalidate();
    }

    public float getArrowPosition() {
        return arrowPosition;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();
        // A view no taller than the arrow leaves no room for the box, so nothing is drawn.
        if (width <= 0 || height <= arrowHeight) {
            return;
        }
        // Insetting by half the stroke width keeps the outline inside the view bounds. The box top
        // sits at arrowHeight, leaving the band above it for the arrow.
        float inset = strokeWidth / 2;
        boxRect.set(inset, arrowHeight, width - inset, height - inset);

        float halfArrow = arrowWidth / 2;
        float minX = boxRect.left + cornerRadius + halfArrow;
        float maxX = boxRect.right - cornerRadius - halfArrow;
        float tipX = width - arrowPosition;
        // Example at density 2 and width 200: minX is 20.5 and maxX is 179.5. An arrowPosition of
        // 32 puts the tip at 168, while 10 would give 190, clamped to 179.5. When the view is too
        // narrow for maxX to reach minX, the tip is centred instead.
        if (maxX >= minX) {
            tipX = Math.max(minX, Math.min(maxX, tipX));
        } else {
            tipX = width / 2;
        }

        // One outline: top edge from the left corner to the arrow, up to the tip, down, then round
        // the rest of the box.
        bubblePath.reset();
        bubblePath.moveTo(boxRect.left + cornerRadius, boxRect.top);
        bubblePath.lineTo(tipX - halfArrow, boxRect.top);
        // The tip sits at y = inset, so its stroke stays inside the top edge.
        bubblePath.lineTo(tipX, inset);
        bubblePath.lineTo(tipX + halfArrow, boxRect.top);
        bubblePath.lineTo(boxRect.right - cornerRadius, boxRect.top);
        // Each quadTo has its control point at a box corner, which rounds that corner over
        // cornerRadius.
        bubblePath.quadTo(boxRect.right, boxRect.top, boxRect.right, boxRect.top + cornerRadius);
        bubblePath.lineTo(boxRect.right, boxRect.bottom - cornerRadius);
        bubblePath.quadTo(boxRect.right, boxRect.bottom, boxRect.right - cornerRadius, boxRect.bottom);
        bubblePath.lineTo(boxRect.left + cornerRadius, boxRect.bottom);
        bubblePath.quadTo(boxRect.left, boxRect.bottom, boxRect.left, boxRect.bottom - cornerRadius);
        bubblePath.lineTo(boxRect.left, boxRect.top + cornerRadius);
        bubblePath.quadTo(boxRect.left, boxRect.top, boxRect.left + cornerRadius, boxRect.top);
        bubblePath.close();

        // The fill is drawn first and the stroke second, so the outline lies over the fill's edge.
        canvas.drawPath(bubblePath, fillPaint);
        canvas.drawPath(bubblePath, strokePaint);
    }
}

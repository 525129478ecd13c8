/*
 * Draws one filled rectangle, lineHeight pixels tall, along its bottom edge, with a horizontal
 * span interpolated between the current title's bounds and the next title's by the scroll offset.
 * CommonNavigator feeds it title bounds after each layout and the scroll position on every scroll
 * event; each call only stores the value and requests a redraw. When a colour list is set, the
 * colour is blended the same way between the colours assigned to the two titles.
 */
package org.obrovo.commons.indicator.buildins.commonnavigator.indicators;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import org.obrovo.commons.indicator.buildins.commonnavigator.abs.IPagerIndicator;
import org.obrovo.commons.indicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Draws a horizontal line at its bottom edge under the current title, sliding between titles as
 * the pager scrolls. In {@link #MODE_MATCH_EDGE} the line spans the whole title view, in
 * {@link #MODE_WRAP_CONTENT} only the title's text.
 *
 * <p>{@code lineHeight} is typed {@link Number} because the app assigns it both Float and Int
 * pixel values; it is stored as a float.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {

    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mLineRect = new RectF();
    private final ArgbEvaluator mEvaluator = new ArgbEvaluator();
    /**
     * Empty until the first onPositionDataProvide, and nothing is drawn while it is empty.
     */
    private List<PositionData> mPositions = new ArrayList<>();
    /**
     * Null until setColors is called; the paint then keeps its current colour.
     */
    private List<Integer> mColors;
    private int mMode = MODE_MATCH_EDGE;
    private float mLineHeight;
    private int mPosition;
    private float mPositionOffset;

    public LinePagerIndicator(Context context) {
        super(context);
        mPaint.setStyle(Paint.Style.FILL);
        // Defaults to 3 dp, for example 6 px at density 2.
        mLineHeight = 3 * context.getResources().getDisplayMetrics().density;
    }

    public int getMode() {
        return mMode;
    }

    public void setMode(int mode) {
        if (mode != MODE_MATCH_EDGE && mode != MODE_WRAP_CONTENT) {
            throw new IllegalArgumentException("mode " + mode + " not supported.");
        }
        mMode = mode;
        invalidate();
    }

    public Number getLineHeight() {
        return mLineHeight;
    }

    public void setLineHeight(Number lineHeight) {
        mLineHeight = lineHeight.floatValue();
        // The measured height follows the line height, so a new layout is needed, not just a
        // redraw.
        requestLayout();
        invalidate();
    }

    /** Line colours, one per title index (repeating); a single colour is used for every title. */
    public void setColors(Integer... colors) {
        mColors = Arrays.asList(colors);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Rounds up and floors at zero, so 4.5 px measures 5 and a negative height measures 0;
        // resolveSize then fits the result to the parent's spec.
        int height = (int) Math.ceil(Math.max(0f, mLineHeight));
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mPositions.isEmpty() || mLineHeight <= 0f) {
            return;
        }
        int last = mPositions.size() - 1;
        // Indexes are clamped to the list. On the last title next equals current, so the offset
        // leaves the span unchanged, and a position past the end rests on the last title with no
        // offset.
        int currentIndex = Math.max(0, Math.min(mPosition, last));
        int nextIndex = Math.max(0, Math.min(mPosition + 1, last));
        PositionData current = mPositions.get(currentIndex);
        PositionData next = mPositions.get(nextIndex);
        float offset = mPosition > last ? 0f : mPositionOffset;

        float startLeft, startRight, endLeft, endRight;
        if (mMode == MODE_WRAP_CONTENT) {
            startLeft = current.contentLeft;
            startRight = current.contentRight;
            endLeft = next.contentLeft;
            endRight = next.contentRight;
        } else {
            startLeft = current.left;
            startRight = current.right;
            endLeft = next.left;
            endRight = next.right;
        }
        // For example, titles at 0–200 and 200–400 with position 0 and offset 0.25 give a line
        // from 50 to 250.
        mLineRect.left = startLeft + (endLeft - startLeft) * offset;
        mLineRect.right = startRight + (endRight - startRight) * offset;
        mLineRect.bottom = getHeight();
        mLineRect.top = getHeight() - mLineHeight;

        if (mColors != null && !mColors.isEmpty()) {
            // Colours repeat by position: with two colours, position 3 blends from the second
            // colour toward the first.
            int startColor = mColors.get(Math.abs(mPosition) % mColors.size());
            int endColor = mColors.get(Math.abs(mPosition + 1) % mColors.size());
            mPaint.setColor((Integer) mEvaluator.evaluate(offset, startColor, endColor));
        }
        canvas.drawRect(mLineRect, mPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mPosition = position;
        mPositionOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        // Copies the list, because CommonNavigator clears and refills its own list on every
        // layout.
        mPositions = new ArrayList<>(dataList);
        invalidate();
    }
}

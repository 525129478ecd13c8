// Stand-in for MPAndroidChart's PieChart (not served on Maven Central): a View that draws the PieData slices as a ring on a Canvas.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

public class PieChart extends View {
    /** Inner hole radius as a percentage of the outer radius. */
    private static final float HOLE_RADIUS_PERCENT = 50f;

    private PieData data;
    private final Legend legend = new Legend();
    /**
     * Kept for callers only: onDraw never draws a description, whereas MPAndroidChart draws the
     * description text in a corner of the chart while it is enabled.
     */
    private final Description description = new Description();
    /**
     * MPAndroidChart's default no-data text is "No chart data available.", so this stub starts
     * with a different message.
     */
    private String noDataText = "No data";
    private boolean touchEnabled = true;

    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public PieChart(Context context) {
        super(context);
        init();
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PieChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        slicePaint.setStyle(Paint.Style.STROKE);
        float density = getResources().getDisplayMetrics().density;
        textPaint.setTextSize(12 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public PieData getData() {
        return data;
    }

    public void setData(PieData data) {
        this.data = data;
        // Redraws straight away. In MPAndroidChart, setData does not redraw the chart by itself,
        // which is why that library asks for invalidate() after it.
        invalidate();
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public String getNoDataText() {
        return noDataText;
    }

    public void setNoDataText(String text) {
        this.noDataText = text;
        invalidate();
    }

    public boolean isTouchEnabled() {
        return touchEnabled;
    }

    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled) {
            return false;
        }
        // Touch that is enabled only gets plain View handling here, while MPAndroidChart's
        // PieChart by default rotates on drag and highlights a slice on tap.
        return super.onTouchEvent(event);
    }

    /** Square by default: the height follows the width unless the layout fixes it. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int defaultSize = (int) (200 * getResources().getDisplayMetrics().density);
        int wMode = MeasureSpec.getMode(widthMeasureSpec);
        int wSize = MeasureSpec.getSize(widthMeasureSpec);
        int hMode = MeasureSpec.getMode(heightMeasureSpec);
        int hSize = MeasureSpec.getSize(heightMeasureSpec);

        int width = wMode == MeasureSpec.UNSPECIFIED ? defaultSize : wSize;
        int height;
        if (hMode == MeasureSpec.EXACTLY) {
            height = hSize;
        } else {
            height = width > 0 ? width : defaultSize;
            if (hMode == MeasureSpec.AT_MOST) {
                height = Math.min(height, hSize);
            }
        }
        setMeasuredDimension(width, height);
    }

    private float total(List<PieEntry> entries) {
        float sum = 0f;
        for (PieEntry e : entries) {
            if (e != null && e.getValue() > 0) {
                sum += e.getValue();
            }
        }
        return sum;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        PieDataSet set = data != null ? data.getDataSet() : null;
        List<PieEntry> entries = set != null ? set.getEntries() : null;
        float sum = entries != null ? total(entries) : 0f;

        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();

        if (sum <= 0f) {
            if (noDataText != null && !noDataText.isEmpty()) {
                textPaint.setColor(Color.GRAY);
                canvas.drawText(noDataText, (left + right) / 2f,
                        (top + bottom) / 2f - (textPaint.ascent() + textPaint.descent()) / 2f, textPaint);
            }
            return;
        }

        float density = getResources().getDisplayMetrics().density;
        float legendRow = textPaint.getTextSize() * 1.6f;
        if (legend.isEnabled()) {
            bottom -= legendRow * entries.size();
        }

        float cx = (left + right) / 2f;
        float cy = (top + bottom) / 2f;
        float outer = Math.min(right - left, bottom - top) / 2f;
        if (outer <= 0f) {
            return;
        }
        // The hole is fixed at half the radius here, whereas MPAndroidChart lets callers change it
        // with setHoleRadius, starting from the same 50 percent.
        float inner = outer * HOLE_RADIUS_PERCENT / 100f;
        float ringWidth = outer - inner;
        float mid = inner + ringWidth / 2f;
        oval.set(cx - mid, cy - mid, cx + mid, cy + mid);
        slicePaint.setStrokeWidth(ringWidth);

        float angle = 270f; // first slice starts at twelve o'clock
        for (int i = 0; i < entries.size(); i++) {
            PieEntry e = entries.get(i);
            if (e == null || e.getValue() <= 0) {
                continue;
            }
            float sweep = 360f * e.getValue() / sum;
            slicePaint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle, sweep, false, slicePaint);

            // Only the value is drawn on a slice, while MPAndroidChart's PieChart also draws each
            // entry's label there by default.
            if (set.isDrawValuesEnabled()) {
                double rad = Math.toRadians(angle + sweep / 2f);
                float tx = cx + (float) (mid * Math.cos(rad));
                float ty = cy + (float) (mid * Math.sin(rad)) - (textPaint.ascent() + textPaint.descent()) / 2f;
                textPaint.setColor(Color.WHITE);
                canvas.drawText(formatValue(e.getValue()), tx, ty, textPaint);
            }
            angle += sweep;
        }

        if (legend.isEnabled()) {
            float swatch = textPaint.getTextSize();
            Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
            Paint.Align oldAlign = textPaint.getTextAlign();
            textPaint.setTextAlign(Paint.Align.LEFT);
            textPaint.setColor(Color.DKGRAY);
            float y = bottom;
            for (int i = 0; i < entries.size(); i++) {
                PieEntry e = entries.get(i);
                fill.setColor(set.getColor(i));
                float rowTop = y + (legendRow - swatch) / 2f;
                canvas.drawRect(left, rowTop, left + swatch, rowTop + swatch, fill);
                String label = e != null && e.getLabel() != null ? e.getLabel() : "";
                canvas.drawText(label, left + swatch + 4 * density,
                        rowTop + swatch / 2f - (textPaint.ascent() + textPaint.descent()) / 2f, textPaint);
                y += legendRow;
            }
            textPaint.setTextAlign(oldAlign);
        }
    }

    private static String formatValue(float v) {
        if (v == (long) v) {
            return String.valueOf((long) v);
        }
        return String.format(java.util.Locale.US, "%.1f", v);
    }
}

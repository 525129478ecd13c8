/*
 * Draws a scrollable wheel of strings on a canvas. All motion is kept in one float, offset, the
 * distance in pixels from item 0 to the middle row. Touches move offset directly while dragging; a
 * release either starts an OverScroller fling or a short snap scroll. computeScroll copies the
 * scroller's position into offset frame by frame. When the scroller stops, settle snaps to the
 * nearest whole item, and onSettled records it and tells the listener. onDraw positions every row
 * from offset alone.
 */
package org.obrovo.msapp.widget.pickView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel listing strings, VISIBLE_ITEMS rows tall, with the selected item in the middle
 * row between two lines. It is dragged or flung and always settles on a whole item; the listener
 * hears the new index each time it settles on a different one. The list does not wrap around.
 */
public class LoopView extends View {

    /**
     * Rows shown at once; odd, so one row sits in the middle.
     */
    private static final int VISIBLE_ITEMS = 5;
    private static final int COLOR_CENTER = Color.parseColor("#FF333333");
    private static final int COLOR_OUTER = Color.parseColor("#FFAFAFAF");
    private static final int COLOR_DIVIDER = Color.parseColor("#FFD8D8D8");

    /**
     * Hears the index of the item the wheel has settled on.
     */
    public interface LoopScrollListener {
        void onItemSelect(int item);
    }

    private final List<String> items = new ArrayList<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * One scroller serves both flings and snaps; its Y position is offset rounded to whole pixels.
     */
    private final OverScroller scroller;
    /**
     * Finger movement within touchSlop of the down point counts as a tap, not a drag.
     */
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;

    private LoopScrollListener listener;
    private VelocityTracker velocityTracker;
    private float itemHeight;
    /**
     * Scroll distance in pixels; item i is centred when offset == i * itemHeight.
     */
    private float offset;
    /**
     * The last index the wheel settled on and reported. It can differ from getSelectedItem while
     * the wheel moves.
     */
    private int selectedItem;
    private float lastTouchY;
    private float downY;
    private boolean dragging;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        textPaint.setTextAlign(Paint.Align.CENTER);
        dividerPaint.setColor(COLOR_DIVIDER);
        dividerPaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density / 2));
        // Setting a default size here makes itemHeight positive before setItems or the first
        // measure.
        setTextSize(18);
    }

    /**
     * Text size in sp.
     */
    public void setTextSize(float size) {
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                getResources().getDisplayMetrics()));
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // A row is 1.5 times the text's line height. For example, ascent -20 and descent 5 give a
        // 25px line and a 37.5px row.
        itemHeight = (metrics.descent - metrics.ascent) * 1.5f;
        // offset is recomputed for the new row height, so the same item stays centred.
        offset = selectedItem * itemHeight;
        requestLayout();
        invalidate();
    }

    /**
     * Replaces the items, keeping the selected index if it is still in range (otherwise the last
     * item is selected).
     */
    public void setItems(List<String> newItems) {
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        // The running animation is stopped; otherwise computeScroll would keep applying positions
        // from the old list.
        scroller.forceFinished(true);
        // For example, index 30 with a new 28-item list becomes 27, the last item.
        selectedItem = clampIndex(selectedItem);
        offset = selectedItem * itemHeight;
        requestLayout();
        invalidate();
    }

    /**
     * Selects the item at position without notifying the listener.
     */
    public void setInitPosition(int position) {
        // Setting selectedItem directly, without onSettled, is what keeps the listener silent
        // here.
        scroller.forceFinished(true);
        selectedItem = clampIndex(position);
        offset = selectedItem * itemHeight;
        invalidate();
    }

    /**
     * Index of the item in the middle row (while the wheel still moves, the one nearest to it).
     */
    public int getSelectedItem() {
        if (itemHeight <= 0) {
            return selectedItem;
        }
        // The nearest row to the middle. For example, offset 90 with 40px rows gives 2.25, which
        // rounds to 2.
        return clampIndex(Math.round(offset / itemHeight));
    }

    public void setListener(LoopScrollListener listener) {
        this.listener = listener;
    }

    private int clampIndex(int index) {
        // An empty list still reports index 0, so callers adding an index to a base value get that
        // base.
        if (items.isEmpty()) {
            return 0;
        }
        return Math.max(0, Math.min(items.size() - 1, index));
    }

    private float maxOffset() {
        // Offset at which the last item is centred: 12 items of 40px give 440.
        return Math.max(0, items.size() - 1) * itemHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (String item : items) {
            widest = Math.max(widest, textPaint.measureText(item));
        }
        int width = (int) Math.ceil(widest) + getPaddingLeft() + getPaddingRight();
        // The height is exactly VISIBLE_ITEMS rows: 5 rows of 37.5px give 188px plus padding.
        int height = (int) Math.ceil(itemHeight * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        // The two lines frame the middle row.
        float top = centerY - itemHeight / 2;
        float bottom = centerY + itemHeight / 2;
        canvas.drawLine(0, top, getWidth(), top, dividerPaint);
        canvas.drawLine(0, bottom, getWidth(), bottom, dividerPaint);
        if (items.isEmpty() || itemHeight <= 0) {
            return;
        }
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // Shifting the baseline by half of ascent plus descent centres the glyphs on itemCenterY.
        float baselineShift = -(metrics.ascent + metrics.descent) / 2;
        // Only rows near the window are visited, with one spare on each side. With offset 100 and
        // 40px rows, that is indices -1 to 6, and -1 is then clamped to 0.
        int first = (int) Math.floor(offset / itemHeight) - VISIBLE_ITEMS / 2 - 1;
        int last = (int) Math.ceil(offset / itemHeight) + VISIBLE_ITEMS / 2 + 1;
        for (int i = Math.max(0, first); i <= Math.min(items.size() - 1, last); i++) {
            // Item i sits i rows below item 0, moved up by offset.
            float itemCenterY = centerY + i * itemHeight - offset;
            float distance = Math.abs(itemCenterY - centerY) / itemHeight;
            // Rows more than three row-heights from the centre are skipped.
            if (distance > VISIBLE_ITEMS / 2f + 0.5f) {
                continue;
            }
            boolean inCenter = distance < 0.5f;
            textPaint.setColor(inCenter ? COLOR_CENTER : COLOR_OUTER);
            // Rows fade towards the top and bottom edges.
            textPaint.setAlpha(Math.max(40, (int) (255 * (1 - distance / (VISIBLE_ITEMS / 2f + 1)))));
            canvas.drawText(items.get(i), centerX, itemCenterY + baselineShift, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no items there is nothing to scroll, so touches get the default View handling.
        if (items.isEmpty()) {
            return super.onTouchEvent(event);
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                downY = event.getY();
                lastTouchY = downY;
                dragging = false;
                if (getParent() != null) {
                    // This stops a scrolling parent from taking the gesture once the finger moves.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE: {
                float y = event.getY();
                if (!dragging && Math.abs(y - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    // Moving the finger down lowers offset and brings earlier items into the
                    // middle. offset stays between 0 and maxOffset.
                    offset = Math.max(0, Math.min(maxOffset(), offset - (y - lastTouchY)));
                    invalidate();
                }
                lastTouchY = y;
                return true;
            }
            case MotionEvent.ACTION_UP: {
                // 1000 gives pixels per second, capped at the system's maximum fling velocity.
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                float velocityY = velocityTracker.getYVelocity();
                if (dragging && Math.abs(velocityY) > minFlingVelocity) {
                    // The velocity is negated because offset grows as the finger moves up. The
                    // fling is bounded to 0 to maxOffset, and settle runs when it ends.
                    scroller.fling(0, Math.round(offset), 0, Math.round(-velocityY),
                            0, 0, 0, Math.round(maxOffset()));
                    postInvalidateOnAnimation();
                } else if (!dragging) {
                    // A tap on a row above or below the middle scrolls that row into the middle.
                    int rows = Math.round((event.getY() - getHeight() / 2f) / itemHeight);
                    smoothScrollTo(clampIndex(Math.round(offset / itemHeight) + rows));
                    performClick();
                } else {
                    // A drag released too slowly for a fling snaps straight to the nearest item.
                    settle();
                }
                recycleVelocityTracker();
                return true;
            }
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture still snaps, so the wheel never rests between two items.
                recycleVelocityTracker();
                settle();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        // Taps call performClick, so click listeners and accessibility services see them.
        return super.performClick();
    }

    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
        // Clearing dragging here makes the next gesture start as a possible tap.
        dragging = false;
    }

    /**
     * Snaps to the nearest item.
     */
    private void settle() {
        smoothScrollTo(clampIndex(Math.round(offset / itemHeight)));
    }

    private void smoothScrollTo(int index) {
        int target = Math.round(index * itemHeight);
        int start = Math.round(offset);
        // When already at the target, offset is set to the exact multiple, so rounding leaves no
        // fractional drift. The item is then reported at once without an animation.
        if (start == target) {
            offset = index * itemHeight;
            onSettled(index);
            invalidate();
            return;
        }
        // A 200ms scroll. When it ends, computeScroll calls settle again, this time hitting the
        // branch above.
        scroller.startScroll(0, start, 0, target - start, 200);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            // The scroller's position is clamped, so the wheel never shows space beyond the first
            // or last item.
            offset = Math.max(0, Math.min(maxOffset(), scroller.getCurrY()));
            if (scroller.isFinished()) {
                // Settling after every finished scroll turns a fling that stops between items into
                // a short snap. A snap that ends on an item then reports it.
                settle();
            } else {
                postInvalidateOnAnimation();
            }
            invalidate();
        }
    }

    private void onSettled(int index) {
        // The listener hears only real changes; settling back on the same item is silent.
        if (index != selectedItem) {
            selectedItem = index;
            if (listener != null) {
                listener.onItemSelect(index);
            }
        }
    }
}

/*
 * Lays out adapter-built children in wrapping rows. The adapter wiring matches
 * DynamicLinearLayout: setAdapter registers dataSetObserver, and each notify rebuilds the children
 * through fillViews. onMeasure walks the visible children, adds their widths plus margins to the
 * current row and starts a new row when the next child would overflow. It adds up the row heights
 * to get the total. onLayout repeats the same walk with the final width to place each child.
 */
package org.obrovo.msapp.widget;

import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Shows one child per item of its CommLayoutAdapter, like DynamicLinearLayout, but places the
 * children left to right and wraps to a new row when the next one does not fit the width. Child i
 * is item i. Each row is as tall as its tallest child; child margins are honoured.
 */
public class DynamicFlowLayout extends ViewGroup {

    private CommLayoutAdapter<?> adapter;

    /**
     * Rebuilding children touches the view tree, so calls from other threads are posted to run on
     * the UI thread.
     */
    private final Runnable dataSetObserver = new Runnable() {
        @Override
        public void run() {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                refreshViews();
            } else {
                post(DynamicFlowLayout.this::refreshViews);
            }
        }
    };

    public DynamicFlowLayout(Context context) {
        super(context);
    }

    public DynamicFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DynamicFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CommLayoutAdapter<?> getAdapter() {
        return adapter;
    }

    /**
     * Shows adapter's items, replacing any previous adapter; null removes all children.
     */
    public void setAdapter(CommLayoutAdapter<?> adapter) {
        // The old adapter is released first so its later notifies stop rebuilding this layout.
        if (this.adapter != null) {
            this.adapter.unregisterObserver(dataSetObserver);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerObserver(dataSetObserver);
        }
        // Children are rebuilt at once, so the layout shows the new adapter's items without
        // waiting for a notify.
        refreshViews();
    }

    private void refreshViews() {
        if (adapter == null) {
            removeAllViews();
        } else {
            adapter.fillViews(this);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // With an UNSPECIFIED width, rows never wrap and every child sits on one line.
        int maxLineWidth = widthMode == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();
        // Rows take their children's own heights, so children are measured without a height limit.
        int childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);

        int lineWidth = 0;
        int lineHeight = 0;
        int contentWidth = 0;
        int contentHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Children get the parent's width spec minus their margins, so a MATCH_PARENT child
            // fills the row's width.
            measureChildWithMargins(child, widthMeasureSpec, 0, childHeightSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // The lineWidth > 0 test keeps at least one child per row, so a child wider than the
            // row gets a row of its own instead of an empty row. For example, with 300px
            // available, children 120, 120 and 120 wide give a 240px first row and put the third
            // child on a second row.
            if (lineWidth > 0 && lineWidth + childWidth > maxLineWidth) {
                contentWidth = Math.max(contentWidth, lineWidth);
                contentHeight += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
        // The last row is never closed inside the loop, so its width and height are added here.
        contentWidth = Math.max(contentWidth, lineWidth);
        contentHeight += lineHeight;

        int width = contentWidth + getPaddingLeft() + getPaddingRight();
        int height = contentHeight + getPaddingTop() + getPaddingBottom();
        // resolveSize returns the spec size for EXACTLY, the smaller of the content and the spec
        // size for AT_MOST, and the content size for UNSPECIFIED.
        setMeasuredDimension(
                resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        // Wrapping here uses the laid-out width, not the measured maxLineWidth. The test below
        // mirrors onMeasure's test, so the rows match when the two widths agree.
        int right = r - l - getPaddingRight();
        int x = left;
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // x > left plays the role of lineWidth > 0 in onMeasure: the first child of a row is
            // placed even if it overflows.
            if (x > left && x + childWidth > right) {
                x = left;
                y += lineHeight;
                lineHeight = 0;
            }
            // The margins are outside the measured size, so the child is offset by its left and
            // top margins inside its slot.
            int childLeft = x + lp.leftMargin;
            int childTop = y + lp.topMargin;
            child.layout(childLeft, childTop,
                    childLeft + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
            x += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
    }

    /**
     * All four layout-param overrides ensure every child carries MarginLayoutParams, which the
     * casts in onMeasure and onLayout require.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        if (p instanceof MarginLayoutParams) {
            return new MarginLayoutParams((MarginLayoutParams) p);
        }
        return new MarginLayoutParams(p);
    }

    /**
     * Returning false for other params makes addView convert them through
     * generateLayoutParams(LayoutParams), which keeps margins when the source has them.
     */
    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}

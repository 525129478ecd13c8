// Stand-in for AndroidSwipeLayout's SwipeLayout (not served on Maven Central): a FrameLayout whose last child slides left to reveal the child before it.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

/**
 * The last child is the surface and the child before it, if any, is the bottom (actions) view,
 * laid out against the right edge under the surface. Dragging the surface left reveals the bottom
 * view; on release it opens fully when dragged past half of the bottom view's width, else closes.
 * With a single child the layout behaves like a plain FrameLayout.
 */
public class SwipeLayout extends FrameLayout {
    private final int touchSlop;
    private float downX;
    private float downY;
    private float startOffset;
    private boolean dragging;
    private boolean open;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        // The attribute set only reaches FrameLayout. AndroidSwipeLayout's own SwipeLayout reads
        // its drag edge and show mode from these attributes, but here the surface can only slide
        // left over a bottom view pinned to the right edge. There is also no swipe listener to
        // register.
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Slides the surface left so the bottom view is fully shown. */
    public void open() {
        View surface = getSurfaceView();
        View bottom = getBottomView();
        if (surface == null || bottom == null) {
            return;
        }
        open = true;
        surface.animate().translationX(-bottom.getWidth()).setDuration(200).start();
    }

    /** Slides the surface back over the bottom view. */
    public void close() {
        View surface = getSurfaceView();
        open = false;
        if (surface != null) {
            surface.animate().translationX(0f).setDuration(200).start();
        }
    }

    private View getSurfaceView() {
        int count = getChildCount();
        return count > 0 ? getChildAt(count - 1) : null;
    }

    private View getBottomView() {
        int count = getChildCount();
        return count > 1 ? getChildAt(count - 2) : null;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View bottomView = getBottomView();
        if (bottomView != null && bottomView.getVisibility() != GONE) {
            LayoutParams lp = (LayoutParams) bottomView.getLayoutParams();
            int r = (right - left) - getPaddingRight() - lp.rightMargin;
            int l = r - bottomView.getMeasuredWidth();
            bottomView.layout(l, bottomView.getTop(), r, bottomView.getTop() + bottomView.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (getBottomView() == null || getSurfaceView() == null) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                startOffset = getSurfaceView().getTranslationX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    startDrag();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View surface = getSurfaceView();
        View bottom = getBottomView();
        if (surface == null || bottom == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                startOffset = surface.getTranslationX();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                if (!dragging && Math.abs(dx) > touchSlop) {
                    startDrag();
                }
                if (dragging) {
                    float offset = Math.max(-bottom.getWidth(), Math.min(0f, startOffset + dx));
                    surface.setTranslationX(offset);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    if (-surface.getTranslationX() > bottom.getWidth() / 2f) {
                        open();
                    } else {
                        close();
                    }
                } else if (open) {
                    close();
                }
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void startDrag() {
        dragging = true;
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
    }
}

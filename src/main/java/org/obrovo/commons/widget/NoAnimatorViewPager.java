/*
 * Swaps pages without animation when set by index, and lets callers switch off finger paging.
 * While mCanSwipe is false, touch handling and interception both return false before ViewPager
 * sees the event.
 */
package org.obrovo.commons.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * @Describe: 设置ViewPager切换无过渡动画
 */
public class NoAnimatorViewPager extends ViewPager {

    private boolean mCanSwipe = true;

    public NoAnimatorViewPager(Context context) {
        super(context);
    }

    public NoAnimatorViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item, false);
    }

    public void setCanSwipe(boolean canSwipe) {
        mCanSwipe = canSwipe;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return mCanSwipe && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false here leaves the gesture to the child pages while swiping is off.
        return mCanSwipe && super.onInterceptTouchEvent(ev);
    }
}

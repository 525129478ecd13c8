/*
 * Swaps pages without a scroll animation when a page is set by index, and claims the touch stream
 * as soon as a drag is mostly horizontal and longer than the system touch slop. The position
 * stored on ACTION_DOWN is the origin that each later ACTION_MOVE is measured from.
 */
package org.obrovo.commons.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that takes over horizontal drags beyond the touch slop and switches pages without animation.
 */
public class FilterScrollAnimatorViewPager extends ViewPager {
    private float mDownX,mDownY;
    private int mScaledTouchSlop;

    public FilterScrollAnimatorViewPager(@NonNull Context context) {
        // Delegating keeps the touch slop lookup in one place, so both constructors read it.
        this(context, null);
    }

    public FilterScrollAnimatorViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mScaledTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item,false);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if(ev.getAction()==MotionEvent.ACTION_DOWN){
            mDownX = ev.getX();
            mDownY = ev.getY();
        }else if(ev.getAction()==MotionEvent.ACTION_MOVE){
            // Both parts must hold: a move of dx=30 and dy=10 with a slop of 24 is intercepted,
            // while dx=20 is not, however small dy is.
            if(Math.abs(ev.getX()-mDownX)>Math.abs(ev.getY()-mDownY) && Math.abs(ev.getX()-mDownX)>mScaledTouchSlop){
                return true;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }
}

/*
 * Subscribes the indicator to a ViewPager's page-change events and pushes the pager's current page
 * into it once, because the listener only fires on later changes.
 */
package org.obrovo.commons.indicator;

import androidx.viewpager.widget.ViewPager;

/** Connects a {@link MagicIndicator} to a {@link ViewPager} so the indicator follows the pager. */
public final class ViewPagerHelper {

    private ViewPagerHelper() {
    }

    /**
     * Forwards the pager's page-change events to the indicator and moves the indicator to the
     * pager's current page right away.
     */
    public static void bind(final MagicIndicator magicIndicator, ViewPager viewPager) {
        // The listener is never removed, so binding the same pair twice delivers every event
        // twice.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
        // Selection is sent before a zero-offset scroll so the indicator starts at rest on the
        // current page.
        int current = viewPager.getCurrentItem();
        magicIndicator.onPageSelected(current);
        magicIndicator.onPageScrolled(current, 0f, 0);
    }
}

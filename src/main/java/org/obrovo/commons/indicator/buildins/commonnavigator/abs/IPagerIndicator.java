/*
 * Defines what CommonNavigator passes to its indicator: the pager's events as they arrive and,
 * after each layout, the bounds of every title, which the indicator needs to place itself.
 */
package org.obrovo.commons.indicator.buildins.commonnavigator.abs;

import org.obrovo.commons.indicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

/**
 * The selection marker of a
 * {@link org.obrovo.commons.indicator.buildins.commonnavigator.CommonNavigator}, drawn below the
 * titles. Implementations must be {@link android.view.View}s.
 */
public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** Supplies the bounds of every title, one entry per title, after each layout. */
    void onPositionDataProvide(List<PositionData> dataList);
}

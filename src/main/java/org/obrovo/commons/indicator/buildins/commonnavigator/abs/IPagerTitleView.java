package org.obrovo.commons.indicator.buildins.commonnavigator.abs;

/**
 * One tab title in a {@link org.obrovo.commons.indicator.buildins.commonnavigator.CommonNavigator}.
 * Implementations must be {@link android.view.View}s.
 */
public interface IPagerTitleView {

    /** The title at {@code index} became the current one. */
    void onSelected(int index, int totalCount);

    /** The title at {@code index} is not the current one. */
    void onDeselected(int index, int totalCount);

    /** While scrolling, the title is becoming current; {@code enterPercent} runs from 0 to 1. */
    void onEnter(int index, int totalCount, float enterPercent);

    /** While scrolling, the current title is being left; {@code leavePercent} runs from 0 to 1. */
    void onLeave(int index, int totalCount, float leavePercent);
}

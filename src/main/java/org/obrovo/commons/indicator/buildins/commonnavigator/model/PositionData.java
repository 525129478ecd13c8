/*
 * Bounds of one title in its container's pixels; horizontalCenter averages left and right, so 100
 * and 301 give 200.5.
 */
package org.obrovo.commons.indicator.buildins.commonnavigator.model;

/**
 * Horizontal bounds of one title in the navigator: the whole title view ({@code left}/{@code right})
 * and its text content ({@code contentLeft}/{@code contentRight}), in title-container pixels.
 */
public class PositionData {
    public int left;
    public int right;
    public int contentLeft;
    public int contentRight;

    public float horizontalCenter() {
        return (left + right) / 2f;
    }
}

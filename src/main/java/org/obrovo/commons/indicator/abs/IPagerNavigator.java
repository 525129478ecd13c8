/*
 * Defines the calls a MagicIndicator makes on its navigator: attach and detach around being shown,
 * then the pager's page events passed through unchanged.
 */
package org.obrovo.commons.indicator.abs;

/**
 * A navigator hosted by a {@link org.obrovo.commons.indicator.MagicIndicator}: it receives the
 * pager's scroll and selection events and draws the tab strip accordingly.
 */
public interface IPagerNavigator {

    /** Called when the navigator is set on a MagicIndicator; the navigator builds its views here. */
    void onAttachToMagicIndicator();

    /** Called when the navigator is replaced on its MagicIndicator. */
    void onDetachFromMagicIndicator();

    /**
     * positionOffset is the fraction scrolled from position toward position + 1.
     */
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}

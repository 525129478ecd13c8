/*
 * Supplies the title count, one title view per index and the indicator, plus an observable through
 * which notifyDataSetChanged reaches every registered navigator; a CommonNavigator answers with a
 * full rebuild while attached.
 */
package org.obrovo.commons.indicator.buildins.commonnavigator.abs;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;

/**
 * Supplies a {@link org.obrovo.commons.indicator.buildins.commonnavigator.CommonNavigator} with its
 * title count, one title view per index and the indicator view.
 */
public abstract class CommonNavigatorAdapter {

    private final DataSetObservable mDataSetObservable = new DataSetObservable();

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);

    /**
     * Registering the same observer twice, or unregistering one that was never registered, throws
     * IllegalStateException.
     */
    public final void registerDataSetObserver(DataSetObserver observer) {
        mDataSetObservable.registerObserver(observer);
    }

    public final void unregisterDataSetObserver(DataSetObserver observer) {
        mDataSetObservable.unregisterObserver(observer);
    }

    /** Makes the navigator using this adapter rebuild its titles and indicator. */
    public final void notifyDataSetChanged() {
        mDataSetObservable.notifyChanged();
    }
}

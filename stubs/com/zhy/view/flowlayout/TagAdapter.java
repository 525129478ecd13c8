// Stand-in for TagAdapter from flowlayout-lib (not served on Maven Central): supplies the data and one view per tag to a TagFlowLayout.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library's TagAdapter, this has no notifyDataChanged or setSelectedList.
 */
public abstract class TagAdapter<T> {
    private final List<T> data;

    public TagAdapter(List<T> data) {
        this.data = data != null ? data : new ArrayList<T>();
    }

    public int getCount() {
        return data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    /** The view shown for the tag at [position]; parent is the layout it will be added to. */
    public abstract View getView(FlowLayout parent, int position, T t);
}

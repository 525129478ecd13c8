/*
 * Stores the item list and turns each item into a view for layouts that show it. A layout
 * registers a Runnable with registerObserver, and notifyDataSetChanged later runs it. The layout
 * then calls fillViews, which clears the layout and calls the abstract getView once per item in
 * list order. The list is shared by the adapter, its caller and every registered layout, so the
 * caller changes the data and then notifies.
 */
package org.obrovo.msapp.widget;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Adapter of DynamicLinearLayout and DynamicFlowLayout: holds the items and builds one view per
 * item. A list passed to the constructor is used as is, not copied, so changes made to it by the
 * caller show up after notifyDataSetChanged. Without a list (or with null) the adapter starts with
 * its own empty list.
 */
public abstract class CommLayoutAdapter<T> {

    /**
     * Never null: the constructors substitute an empty ArrayList for a null list.
     */
    private final List<T> itemList;

    /**
     * Observers are the layouts showing this adapter; each rebuilds its children when run.
     */
    private final List<Runnable> observers = new ArrayList<>();

    public CommLayoutAdapter() {
        this(null);
    }

    public CommLayoutAdapter(List<T> itemList) {
        this.itemList = itemList != null ? itemList : new ArrayList<T>();
    }

    /**
     * Builds the view for the item at position. The view is added to parent by the layout, so it
     * should be inflated with attachToRoot false.
     */
    public abstract View getView(ViewGroup parent, int position, T t);

    /**
     * The live item list; after changing it, call notifyDataSetChanged.
     */
    public List<T> getItemList() {
        return itemList;
    }

    public int getCount() {
        return itemList.size();
    }

    public T getItem(int position) {
        return itemList.get(position);
    }

    /**
     * Appends one item and redraws.
     */
    public void addNewItem(T item) {
        itemList.add(item);
        notifyDataSetChanged();
    }

    /**
     * Replaces all items with datas (null clears the list) and redraws.
     */
    public void addNewDatas(Collection<? extends T> datas) {
        // When datas is the adapter's own list, clearing it would also empty the source, so that
        // case only redraws.
        if (datas != itemList) {
            // The copy is taken before clear, so the new items survive even if datas reads from
            // itemList.
            List<T> copy = datas != null ? new ArrayList<T>(datas) : new ArrayList<T>();
            itemList.clear();
            itemList.addAll(copy);
        }
        notifyDataSetChanged();
    }

    /**
     * Makes every layout showing this adapter rebuild its children from the current items.
     */
    public void notifyDataSetChanged() {
        // Iterating a snapshot lets an observer register or unregister layouts while it runs
        // without a ConcurrentModificationException.
        for (Runnable observer : new ArrayList<>(observers)) {
            observer.run();
        }
    }

    void registerObserver(Runnable observer) {
        // The contains check stops one layout from being registered twice and then rebuilt twice
        // per notify.
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    void unregisterObserver(Runnable observer) {
        observers.remove(observer);
    }

    /**
     * Removes parent's children and adds one view per item, in item order, so child i is item i.
     */
    void fillViews(ViewGroup parent) {
        // Removing every child first means a rebuild with an empty list leaves the parent empty.
        parent.removeAllViews();
        for (int i = 0; i < itemList.size(); i++) {
            View child = getView(parent, i, itemList.get(i));
            // A null view adds nothing for that item, and the loop moves on to the next one.
            if (child != null) {
                parent.addView(child);
            }
        }
    }
}

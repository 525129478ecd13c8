/*
 * Shows adapter-built children in a LinearLayout. setAdapter swaps the observer registration from
 * the old adapter to the new one and rebuilds at once. Each later notifyDataSetChanged runs
 * dataSetObserver, which calls refreshViews on the UI thread. That call either clears the layout
 * or has the adapter refill it. Orientation, gravity and weights stay those of LinearLayout.
 */
package org.obrovo.msapp.widget;

import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A LinearLayout that shows one child per item of its CommLayoutAdapter, child i being item i.
 * The children are rebuilt right away by setAdapter and by the adapter's notifyDataSetChanged
 * (posted to the main thread when that is called from another thread).
 */
public class DynamicLinearLayout extends LinearLayout {

    private CommLayoutAdapter<?> adapter;

    /**
     * Rebuilding touches the view tree, so off-UI-thread notifies are posted through this view's
     * handler.
     */
    private final Runnable dataSetObserver = new Runnable() {
        @Override
        public void run() {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                refreshViews();
            } else {
                post(DynamicLinearLayout.this::refreshViews);
            }
        }
    };

    public DynamicLinearLayout(Context context) {
        super(context);
    }

    public DynamicLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DynamicLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CommLayoutAdapter<?> getAdapter() {
        return adapter;
    }

    /**
     * Shows adapter's items, replacing any previous adapter; null removes all children.
     */
    public void setAdapter(CommLayoutAdapter<?> adapter) {
        // Unregistering first stops the previous adapter from still rebuilding this layout after
        // the switch.
        if (this.adapter != null) {
            this.adapter.unregisterObserver(dataSetObserver);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerObserver(dataSetObserver);
        }
        refreshViews();
    }

    /**
     * With no adapter the layout is emptied; otherwise the adapter removes and recreates every
     * child.
     */
    private void refreshViews() {
        if (adapter == null) {
            removeAllViews();
        } else {
            adapter.fillViews(this);
        }
    }
}

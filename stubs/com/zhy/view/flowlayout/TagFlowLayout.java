// Stand-in for TagFlowLayout from flowlayout-lib (not served on Maven Central): a FlowLayout of adapter-made tags that the user can select.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * setAdapter() adds one child per item at once, so getChildAt(i) is item i's view. A click on a
 * tag (or performClick()) selects it, replacing any earlier selection; a click on the selected tag
 * clears it. Each change reports the set of selected positions to the OnSelectListener. Selected
 * tags are marked with View.setSelected (and setChecked when the view is Checkable).
 */
public class TagFlowLayout extends FlowLayout {

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    private TagAdapter<?> adapter;
    private OnSelectListener onSelectListener;
    private final Set<Integer> selected = new LinkedHashSet<>();

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.onSelectListener = listener;
    }

    public TagAdapter<?> getAdapter() {
        return adapter;
    }

    public void setAdapter(TagAdapter<?> adapter) {
        this.adapter = adapter;
        removeAllViews();
        selected.clear();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            View tag = createTagView(adapter, i);
            final int position = i;
            tag.setOnClickListener(v -> toggle(position));
            markSelected(tag, false);
            // The adapter's view is added directly, while the library wraps each one in a TagView,
            // so there getChildAt(i) returns that wrapper.
            addView(tag);
        }
    }

    private <T> View createTagView(TagAdapter<T> tagAdapter, int position) {
        return tagAdapter.getView(this, position, tagAdapter.getItem(position));
    }

    /**
     * The library's default max_select of -1 allows many selected tags, but here a new selection
     * always replaces the old one.
     */
    private void toggle(int position) {
        if (selected.contains(position)) {
            selected.remove(position);
            markSelected(getChildAt(position), false);
        } else {
            for (Integer old : selected) {
                markSelected(getChildAt(old), false);
            }
            selected.clear();
            selected.add(position);
            markSelected(getChildAt(position), true);
        }
        if (onSelectListener != null) {
            onSelectListener.onSelected(new LinkedHashSet<>(selected));
        }
    }

    private static void markSelected(View view, boolean value) {
        if (view == null) {
            return;
        }
        view.setSelected(value);
        if (view instanceof Checkable) {
            ((Checkable) view).setChecked(value);
        }
    }
}

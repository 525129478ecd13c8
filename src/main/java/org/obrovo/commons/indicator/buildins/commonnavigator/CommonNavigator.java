/*
 * Builds a row of title views and an indicator from a CommonNavigatorAdapter and keeps them in
 * step with pager events. init inflates one of two layouts, adds the titles and indicator and
 * reapplies the remembered page. It runs only while attached: on attach, and again whenever the
 * adapter, its data or the adjust mode changes. Title bounds exist only after layout, so onLayout
 * measures them into PositionData, hands them to the indicator and replays the last scroll state.
 */
package org.obrovo.commons.indicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.obrovo.commons.databinding.PagerNavigatorLayoutBinding;
import org.obrovo.commons.databinding.PagerNavigatorLayoutNoScrollBinding;
import org.obrovo.commons.indicator.abs.IPagerNavigator;
import org.obrovo.commons.indicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import org.obrovo.commons.indicator.buildins.commonnavigator.abs.IPagerIndicator;
import org.obrovo.commons.indicator.buildins.commonnavigator.abs.IPagerTitleView;
import org.obrovo.commons.indicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab-strip navigator: one title view per adapter item in a row, with the adapter's indicator
 * below them. In adjust mode the titles share the full width equally; otherwise the row keeps
 * its natural width inside a horizontal scroll view that follows the current title.
 */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {

    /**
     * Matches the value ViewPager reports through onPageScrollStateChanged once a scroll settles.
     */
    private static final int SCROLL_STATE_IDLE = 0;

    /**
     * Bounds of each title child, refilled by collectPositions after every layout.
     */
    private final List<PositionData> mPositions = new ArrayList<>();
    private CommonNavigatorAdapter mAdapter;
    private boolean mAdjustMode;
    /**
     * True between attach and detach; while it is false, adapter and mode changes are only stored,
     * and the next attach builds the views.
     */
    private boolean mAttached;
    private HorizontalScrollView mScrollView;
    private LinearLayout mTitleContainer;
    private LinearLayout mIndicatorContainer;
    private IPagerIndicator mIndicator;
    private int mCurrentIndex;
    private int mScrollState = SCROLL_STATE_IDLE;
    /**
     * Last reported scroll position and offset, replayed after layout so the indicator and strip
     * use the new bounds.
     */
    private int mLastPosition;
    private float mLastOffset;

    /**
     * Fired by the adapter's notifyDataSetChanged; it rebuilds only while attached.
     */
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            if (mAttached) {
                init();
            }
        }
    };

    public CommonNavigator(Context context) {
        super(context);
    }

    public CommonNavigatorAdapter getAdapter() {
        return mAdapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        if (mAdapter == adapter) {
            return;
        }
        // The old adapter is unregistered so its later notifications no longer rebuild this
        // navigator.
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(mObserver);
        }
        if (mAttached) {
            init();
        }
    }

    public boolean isAdjustMode() {
        return mAdjustMode;
    }

    public void setAdjustMode(boolean adjustMode) {
        mAdjustMode = adjustMode;
        if (mAttached) {
            init();
        }
    }

    /** Re-reads the adapter and rebuilds titles and indicator. */
    public void notifyDataSetChanged() {
        // Goes through the adapter's observable, so every navigator registered on it rebuilds;
        // without an adapter nothing happens.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    private void init() {
        // Drops the previous layout and the stale bounds; new bounds arrive in the next onLayout.
        removeAllViews();
        mPositions.clear();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        if (mAdjustMode) {
            PagerNavigatorLayoutNoScrollBinding binding =
                    PagerNavigatorLayoutNoScrollBinding.inflate(inflater, this, true);
            // A null scroll view marks adjust mode, which makes scrollToTitle do nothing.
            mScrollView = null;
            mTitleContainer = binding.titleContainer;
            mIndicatorContainer = binding.indicatorContainer;
        } else {
            PagerNavigatorLayoutBinding binding =
                    PagerNavigatorLayoutBinding.inflate(inflater, this, true);
            mScrollView = binding.scrollView;
            // Stretches the row to the scroll view's width when the titles are narrower than the
            // viewport.
            mScrollView.setFillViewport(true);
            mScrollView.setHorizontalScrollBarEnabled(false);
            mTitleContainer = binding.titleContainer;
            mIndicatorContainer = binding.indicatorContainer;
        }
        // Titles run in a row, and the indicator sits underneath them.
        mTitleContainer.setOrientation(LinearLayout.HORIZONTAL);
        // Removing and re-adding the indicator container makes it the last child of its parent,
        // whatever order the inflated layout had.
        ViewGroup column = (ViewGroup) mIndicatorContainer.getParent();
        column.removeView(mIndicatorContainer);
        column.addView(mIndicatorContainer);

        // Keeps the current index valid: index 5 with 3 items becomes 2, and with no items it
        // becomes 0.
        int count = mAdapter == null ? 0 : mAdapter.getCount();
        if (mCurrentIndex >= count) {
            mCurrentIndex = Math.max(0, count - 1);
        }
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = mAdapter.getTitleView(getContext(), i);
            if (!(title instanceof View)) {
                continue;
            }
            // In adjust mode every title gets weight 1 on zero width, so 3 titles in 900 px get
            // 300 px each; otherwise each title wraps its content.
            LinearLayout.LayoutParams lp = mAdjustMode
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);
            mTitleContainer.addView((View) title, lp);
        }
        // The adapter supplies a fresh indicator on every rebuild; one that is not a View still
        // receives events but is not shown.
        mIndicator = mAdapter == null ? null : mAdapter.getIndicator(getContext());
        if (mIndicator instanceof View) {
            mIndicatorContainer.addView((View) mIndicator, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // Starts at rest on the current index; the indicator gets no bounds from this navigator
        // until onLayout supplies them.
        mLastPosition = mCurrentIndex;
        mLastOffset = 0f;
        updateTitles(mLastPosition, mLastOffset);
        if (mIndicator != null) {
            mIndicator.onPageSelected(mCurrentIndex);
            mIndicator.onPageScrolled(mLastPosition, mLastOffset, 0);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mTitleContainer == null) {
            return;
        }
        collectPositions();
        if (mIndicator != null) {
            mIndicator.onPositionDataProvide(mPositions);
            mIndicator.onPageScrolled(mLastPosition, mLastOffset, 0);
        }
        // During a drag or settle, scrolling the strip is left to onPageScrolled.
        if (mScrollState == SCROLL_STATE_IDLE) {
            scrollToTitle(mLastPosition, mLastOffset);
        }
    }

    /**
     * Records each title's left and right in container coordinates. For a TextView the content
     * bounds are its measured text width, capped at the space inside its padding and centred in
     * that space; other views use their full bounds.
     */
    private void collectPositions() {
        mPositions.clear();
        for (int i = 0; i < mTitleContainer.getChildCount(); i++) {
            View v = mTitleContainer.getChildAt(i);
            PositionData data = new PositionData();
            data.left = v.getLeft();
            data.right = v.getRight();
            data.contentLeft = data.left;
            data.contentRight = data.right;
            if (v instanceof TextView) {
                TextView tv = (TextView) v;
                CharSequence text = tv.getText();
                int available = v.getWidth() - v.getPaddingLeft() - v.getPaddingRight();
                int textWidth = Math.round(tv.getPaint().measureText(
                        text == null ? "" : text.toString()));
                textWidth = Math.max(0, Math.min(textWidth, available));
                // For example, left 100, width 200 and padding 20 on each side give available 160
                // and center 200; a 90 px text spans 155 to 245, and a 300 px text is capped to
                // 120 to 280.
                int center = data.left + v.getPaddingLeft() + available / 2;
                data.contentLeft = center - textWidth / 2;
                data.contentRight = data.contentLeft + textWidth;
            }
            mPositions.add(data);
        }
    }

    /** Colours the titles for a scroll state: the current one selected, blending toward the next. */
    private void updateTitles(int position, float offset) {
        if (mTitleContainer == null) {
            return;
        }
        int count = mTitleContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = mTitleContainer.getChildAt(i);
            if (!(child instanceof IPagerTitleView)) {
                continue;
            }
            IPagerTitleView title = (IPagerTitleView) child;
            // Position 1 at offset 0.3 makes title 1 leave at 0.3 and title 2 enter at 0.3, while
            // every other title is deselected; at offset 0 only title 1 is selected.
            if (i == position) {
                if (offset == 0f) {
                    title.onSelected(i, count);
                } else {
                    title.onLeave(i, count, offset);
                }
            } else if (i == position + 1 && offset > 0f) {
                title.onEnter(i, count, offset);
            } else {
                title.onDeselected(i, count);
            }
        }
    }

    /** In scroll mode, keeps the (interpolated) current title centred in the visible strip. */
    private void scrollToTitle(int position, float offset) {
        if (mScrollView == null || mPositions.isEmpty()) {
            return;
        }
        // Both indexes are clamped, so on the last title the next one is itself and the offset no
        // longer moves the target.
        int last = mPositions.size() - 1;
        PositionData current = mPositions.get(Math.max(0, Math.min(position, last)));
        PositionData next = mPositions.get(Math.max(0, Math.min(position + 1, last)));
        float center = current.horizontalCenter()
                + (next.horizontalCenter() - current.horizontalCenter()) * offset;
        // For example, centres of 150 and 350 at offset 0.5 give 250, and a 400 px wide scroll
        // view then scrolls to 50.
        mScrollView.scrollTo(Math.round(center - mScrollView.getWidth() / 2f), 0);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Kept so onLayout can replay the same state after the bounds change.
        mLastPosition = position;
        mLastOffset = positionOffset;
        updateTitles(position, positionOffset);
        if (mIndicator != null) {
            mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        scrollToTitle(position, positionOffset);
    }

    @Override
    public void onPageSelected(int position) {
        mCurrentIndex = position;
        if (mIndicator != null) {
            mIndicator.onPageSelected(position);
        }
        // Without a running scroll no further scroll events arrive, so snap to the page now.
        if (mScrollState == SCROLL_STATE_IDLE) {
            onPageScrolled(position, 0f, 0);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Recorded so onLayout and onPageSelected leave positioning to scroll events while the
        // pager is moving.
        mScrollState = state;
        if (mIndicator != null) {
            mIndicator.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onAttachToMagicIndicator() {
        mAttached = true;
        init();
    }

    @Override
    public void onDetachFromMagicIndicator() {
        mAttached = false;
    }
}

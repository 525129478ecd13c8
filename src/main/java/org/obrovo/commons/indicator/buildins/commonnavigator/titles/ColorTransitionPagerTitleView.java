/*
 * A centred, single-line title, ellipsized at the end, that maps the navigator's selection
 * callbacks to text colours. Selected and deselected use fixed colours, and entering or leaving
 * blends between them with an ArgbEvaluator.
 */
package org.obrovo.commons.indicator.buildins.commonnavigator.titles;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import org.obrovo.commons.indicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * A single-line tab title whose text colour is {@code selectedColor} when current and
 * {@code normalColor} otherwise, blending between the two while the pager scrolls.
 */
public class ColorTransitionPagerTitleView extends TextView implements IPagerTitleView {

    private final ArgbEvaluator mEvaluator = new ArgbEvaluator();
    /**
     * Both colours start at 0, which is fully transparent, until set; setting them does not
     * repaint, so they take effect at the next callback.
     */
    private int mNormalColor;
    private int mSelectedColor;

    public ColorTransitionPagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        // Ten dp of horizontal padding, 30 px at density 3; CommonNavigator centres the text's
        // content bounds inside it.
        int padding = Math.round(10 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
    }

    public int getNormalColor() {
        return mNormalColor;
    }

    public void setNormalColor(int normalColor) {
        mNormalColor = normalColor;
    }

    public int getSelectedColor() {
        return mSelectedColor;
    }

    public void setSelectedColor(int selectedColor) {
        mSelectedColor = selectedColor;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(mSelectedColor);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(mNormalColor);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent) {
        // At 0 the colour is normalColor, and at 1 it is selectedColor.
        setTextColor((Integer) mEvaluator.evaluate(enterPercent, mNormalColor, mSelectedColor));
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent) {
        // Reverse blend: a leave percent of 0.3 is still nearer the selected colour than the
        // normal one.
        setTextColor((Integer) mEvaluator.evaluate(leavePercent, mSelectedColor, mNormalColor));
    }
}

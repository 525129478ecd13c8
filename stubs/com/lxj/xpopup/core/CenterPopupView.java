// Stand-in for XPopup's CenterPopupView (library not served on Maven Central): a popup shown in a Dialog centred on screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

/** Centred popup; its width is held to at most 85% of the screen width. */
public abstract class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    int getPopupGravity() {
        return Gravity.CENTER;
    }

    @Override
    int getPopupWindowWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    int getMaxPopupWidth() {
        return (int) (getResources().getDisplayMetrics().widthPixels * 0.85f);
    }
}

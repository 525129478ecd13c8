/*
 * Builds a content-sized popup window around a BubbleLayout with a transparent window background.
 * The window is focusable and closes on an outside touch, and it returns unshown for the caller to
 * place.
 */
package org.obrovo.msapp.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Wraps a BubbleLayout in a PopupWindow sized to its content. The window is focusable and closes
 * on a touch outside it or on back; callers position it, e.g. with showAsDropDown(anchor, x, y).
 */
public final class BubblePopupHelper {

    /**
     * The class holds no state and is never instantiated; create is its only entry point.
     */
    private BubblePopupHelper() {
    }

    public static PopupWindow create(Context context, BubbleLayout bubbleLayout) {
        PopupWindow popupWindow = new PopupWindow(context);
        popupWindow.setContentView(bubbleLayout);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The bubble draws its own background; a transparent window background keeps the corners
        // and the arrow clear, and lets outside touches dismiss the window.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Outside touches dismiss the window only when a background drawable is set, which is why
        // the transparent drawable above comes first.
        popupWindow.setOutsideTouchable(true);
        // Focusable lets the popup take the back key, so back closes it before it reaches the
        // activity.
        popupWindow.setFocusable(true);
        return popupWindow;
    }
}

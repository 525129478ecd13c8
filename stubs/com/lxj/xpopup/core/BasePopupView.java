// Stand-in for XPopup's BasePopupView (library not served on Maven Central): inflates getImplLayoutId() into itself and shows itself in an android.app.Dialog.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

/**
 * The popup is a FrameLayout holding the subclass's layout. The first show() inflates the layout,
 * then calls initPopupContent() and onCreate(); every show() puts the view into a new Dialog whose
 * window gravity comes from getPopupGravity(). dismiss() closes that Dialog.
 */
public abstract class BasePopupView extends FrameLayout {
    private Dialog dialog;
    private boolean created;
    private boolean dismissOnTouchOutside = true;

    public BasePopupView(Context context) {
        super(context);
    }

    /** Layout resource inflated into this view on the first show(); 0 means none. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Runs once, right after the layout is inflated, so findViewById finds its views. */
    protected void initPopupContent() {
    }

    /** Runs once, after initPopupContent(). */
    protected void onCreate() {
    }

    /** Gravity of the dialog window (Gravity.CENTER or Gravity.BOTTOM). */
    abstract int getPopupGravity();

    /** Width of the dialog window: a size in pixels or a ViewGroup.LayoutParams constant. */
    abstract int getPopupWindowWidth();

    /** Largest width this view takes, in pixels; 0 for no limit. */
    int getMaxPopupWidth() {
        return 0;
    }

    public BasePopupView show() {
        if (dialog != null && dialog.isShowing()) {
            return this;
        }
        if (!created) {
            created = true;
            int layoutId = getImplLayoutId();
            if (layoutId != 0) {
                LayoutInflater.from(getContext()).inflate(layoutId, this, true);
            }
            initPopupContent();
            onCreate();
        }
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        Dialog d = new Dialog(getContext());
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(this, new ViewGroup.LayoutParams(
                getPopupWindowWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));
        d.setCanceledOnTouchOutside(dismissOnTouchOutside);
        Window window = d.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(getPopupGravity());
            window.setLayout(getPopupWindowWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        d.setOnDismissListener(di -> {
            if (dialog == di) {
                dialog = null;
            }
        });
        dialog = d;
        // The popup appears at once, and dismiss() closes it at once, with no animation; XPopup's
        // own popups animate in and out.
        d.show();
        return this;
    }

    public void dismiss() {
        Dialog d = dialog;
        dialog = null;
        if (d != null && d.isShowing()) {
            d.dismiss();
        }
    }

    /** Used by XPopup.Builder: whether a tap outside the popup closes it (default true). */
    public void applyDismissOnTouchOutside(boolean value) {
        dismissOnTouchOutside = value;
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(value);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int max = getMaxPopupWidth();
        if (max > 0) {
            int mode = MeasureSpec.getMode(widthMeasureSpec);
            int size = MeasureSpec.getSize(widthMeasureSpec);
            if (mode == MeasureSpec.UNSPECIFIED) {
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
            } else if (size > max) {
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(max, mode);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}

// Stand-in for XPopup (library not served on Maven Central): Builder that configures and returns popup views to show.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class XPopup {
    private XPopup() {
    }

    public static class Builder {
        private final Context context;
        private Boolean dismissOnTouchOutside;

        public Builder(Context context) {
            this.context = context;
        }

        /** Whether a tap outside the popup closes it (default true). */
        public Builder dismissOnTouchOutside(boolean value) {
            this.dismissOnTouchOutside = value;
            return this;
        }

        /** Applies this builder's options to the popup and returns it; call show() on the result. */
        public BasePopupView asCustom(BasePopupView popupView) {
            if (popupView != null && dismissOnTouchOutside != null) {
                popupView.applyDismissOnTouchOutside(dismissOnTouchOutside);
            }
            return popupView;
        }

        /** A centred popup with title, content, cancel and confirm; confirm calls the listener. */
        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content,
                OnConfirmListener confirmListener) {
            ConfirmPopupView popup = new ConfirmPopupView(context, title, content, confirmListener);
            asCustom(popup);
            return popup;
        }
    }
}

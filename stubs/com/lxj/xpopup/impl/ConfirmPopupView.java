// Stand-in for XPopup's ConfirmPopupView (library not served on Maven Central): a centred title/content popup with cancel and confirm buttons, built in code.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/** Cancel only closes the popup; confirm closes it and then calls the listener. */
public class ConfirmPopupView extends CenterPopupView {
    private final CharSequence titleText;
    private final CharSequence contentText;
    private final OnConfirmListener confirmListener;

    public ConfirmPopupView(Context context, CharSequence title, CharSequence content,
            OnConfirmListener listener) {
        super(context);
        this.titleText = title;
        this.contentText = content;
        this.confirmListener = listener;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        Context c = getContext();
        LinearLayout box = new LinearLayout(c);
        box.setOrientation(LinearLayout.VERTICAL);
        int pad = dp(20);
        box.setPadding(pad, pad, pad, dp(8));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(10));
        box.setBackground(bg);
        box.setMinimumWidth((int) (getResources().getDisplayMetrics().widthPixels * 0.75f));

        if (!TextUtils.isEmpty(titleText)) {
            TextView title = new TextView(c);
            title.setText(titleText);
            title.setTextColor(Color.parseColor("#FF222222"));
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            title.setGravity(Gravity.CENTER_HORIZONTAL);
            box.addView(title, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }

        TextView content = new TextView(c);
        content.setText(contentText);
        content.setTextColor(Color.parseColor("#FF666666"));
        content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        LinearLayout.LayoutParams contentLp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        contentLp.topMargin = dp(12);
        box.addView(content, contentLp);

        LinearLayout buttons = new LinearLayout(c);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.END);
        LinearLayout.LayoutParams buttonsLp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        buttonsLp.topMargin = dp(12);
        box.addView(buttons, buttonsLp);

        TextView cancel = makeButton(c, "取消", Color.parseColor("#FF666666"));
        cancel.setOnClickListener(v -> dismiss());
        buttons.addView(cancel);

        TextView confirm = makeButton(c, "确定", Color.parseColor("#FF3C6EF0"));
        // This stub dismisses the popup before it calls the listener. XPopup's own
        // ConfirmPopupView calls the confirm listener first and dismisses only afterwards, and
        // only when auto-dismiss is on. A listener here therefore runs after the popup has already
        // begun to close.
        confirm.setOnClickListener(v -> {
            dismiss();
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
        });
        buttons.addView(confirm);

        addView(box, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private TextView makeButton(Context c, String text, int color) {
        TextView b = new TextView(c);
        b.setText(text);
        b.setTextColor(color);
        b.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        b.setPadding(dp(16), dp(12), dp(16), dp(12));
        b.setClickable(true);
        return b;
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}

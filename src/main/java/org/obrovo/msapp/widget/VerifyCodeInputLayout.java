/*
 * Builds a code entry field from CODE_LENGTH fixed-size box TextViews plus one hidden EditText.
 * The constructor inflates the binding, adds the boxes to rvContentList and caps the EditText at
 * CODE_LENGTH characters. It then attaches a TextWatcher. Each text change runs showDigits, which
 * redraws every box from the current string. When the string reaches full length, the watcher
 * hands it to the listener. The boxes only mirror the EditText and never receive input themselves.
 */
package org.obrovo.msapp.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.obrovo.msapp.databinding.VerifyCodeInputLayoutBinding;

/**
 * The SMS code entry: a row of CODE_LENGTH boxes, each showing one digit. The digits are typed
 * into a transparent EditText lying over the boxes; once every box is filled the
 * OnCompleteListener gets the whole code. Deleting a digit and typing again reports again.
 */
public class VerifyCodeInputLayout extends FrameLayout {

    /**
     * Number of digits in an SMS code, as checked by the login screen.
     */
    public static final int CODE_LENGTH = 4;

    private static final int COLOR_BOX = Color.parseColor("#FFD8D8D8");
    private static final int COLOR_BOX_CURRENT = Color.parseColor("#FF3C6EF0");

    /**
     * Called with the full code once all boxes are filled.
     */
    public interface OnCompleteListener {
        void onComplete(String content);
    }

    /**
     * The binding is inflated with attachToRoot true, so its root is already a child of this
     * FrameLayout.
     */
    private final VerifyCodeInputLayoutBinding binding;
    /**
     * Box i always shows character i of the EditText's text, or nothing when the text is shorter.
     */
    private final TextView[] boxes = new TextView[CODE_LENGTH];
    private OnCompleteListener onCompleteListener;

    public VerifyCodeInputLayout(Context context) {
        this(context, null);
    }

    public VerifyCodeInputLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerifyCodeInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = VerifyCodeInputLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        float density = getResources().getDisplayMetrics().density;
        // Sizes are in dp scaled by screen density. At density 2.0 a box is 96px square with 16px
        // margins on each side, which leaves 32px between neighbours.
        int boxSize = Math.round(48 * density);
        int gap = Math.round(8 * density);
        for (int i = 0; i < CODE_LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextColor(Color.BLACK);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(boxSize, boxSize);
            lp.leftMargin = gap;
            lp.rightMargin = gap;
            binding.rvContentList.addView(box, lp);
            boxes[i] = box;
        }
        // The length filter caps the text at CODE_LENGTH, so showDigits and the completion check
        // never see a longer string.
        binding.inputReal.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        binding.inputReal.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String code = s.toString();
                showDigits(code);
                // The check runs on every change, so the listener fires again whenever the text
                // returns to full length.
                if (code.length() == CODE_LENGTH && onCompleteListener != null) {
                    onCompleteListener.onComplete(code);
                }
            }
        });
        // The first draw gives every box its border, with box 0 outlined as current.
        showDigits("");
    }

    public void setOnCompleteListener(OnCompleteListener onCompleteListener) {
        this.onCompleteListener = onCompleteListener;
    }

    /**
     * Puts digit i of code in box i and outlines the box the next digit goes to.
     */
    private void showDigits(String code) {
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < CODE_LENGTH; i++) {
            boxes[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
            // The min keeps the last box current once all four digits are typed. With "12" box 2
            // is current; with "1234" min(4, 3) picks box 3.
            boolean current = i == Math.min(code.length(), CODE_LENGTH - 1);
            GradientDrawable border = new GradientDrawable();
            border.setColor(Color.WHITE);
            border.setCornerRadius(4 * density);
            // The stroke is at least one pixel. At density 1.5 it rounds to 2px.
            border.setStroke(Math.max(1, Math.round(density)), current ? COLOR_BOX_CURRENT : COLOR_BOX);
            boxes[i].setBackground(border);
        }
    }
}

/*
 * Builds a bottom date picker from a view-binding layout. The constructor takes the Builder's
 * settings and has arrangeViews rearrange the inflated views into a toolbar over three wheels. It
 * fills the year and month wheels and selects the initial date, then fills the day wheel for that
 * month. Later year or month changes rebuild the day wheel. Every date is read back as wheel
 * indices: year = minYear + index, month = index + 1, day = index + 1. Confirm turns those indices
 * into the date and passes it to the listener after the popup closes.
 */
package org.obrovo.msapp.widget.pickView;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.obrovo.msapp.databinding.LayoutDatePickerBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * A full-screen popup with a dimmed backdrop and, at the bottom, a cancel / confirm bar over three
 * LoopView wheels for year, month and day. The day wheel follows the chosen month's length.
 * Confirm closes the popup and reports year, month (1 to 12), day and the date as "yyyy-MM-dd";
 * cancel or a tap on the backdrop just closes it. Built with Builder, shown with showPopWin.
 */
public class DatePickerPopWin extends PopupWindow {

    /**
     * The pattern parseDate reads; confirm builds the same layout by hand with twoDigits.
     */
    private static final String DATE_FORMAT = "yyyy-MM-dd";

    /**
     * Gets the confirmed date; dateDesc is formatted "yyyy-MM-dd", e.g. "2021-03-05".
     */
    public interface OnDatePickedListener {
        void onDatePickCompleted(int year, int month, int day, String dateDesc);
    }

    /**
     * Collects the popup's texts, sizes (in sp), year range and initial date ("yyyy-MM-dd";
     * today if missing or unparsable, clamped to the year range).
     */
    public static class Builder {
        private final Context context;
        private final OnDatePickedListener listener;
        private String textConfirm = "确认";
        private String textCancel = "取消";
        private int btnTextSize = 16;
        private int viewTextSize = 20;
        /**
         * The year range is inclusive at both ends: 1900 to 2100 gives 201 wheel entries.
         */
        private int minYear = 1900;
        private int maxYear = 2100;
        private String dateChose;

        public Builder(Context context, OnDatePickedListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder textConfirm(String textConfirm) {
            this.textConfirm = textConfirm;
            return this;
        }

        public Builder textCancel(String textCancel) {
            this.textCancel = textCancel;
            return this;
        }

        public Builder btnTextSize(int btnTextSize) {
            this.btnTextSize = btnTextSize;
            return this;
        }

        public Builder viewTextSize(int viewTextSize) {
            this.viewTextSize = viewTextSize;
            return this;
        }

        public Builder minYear(int minYear) {
            this.minYear = minYear;
            return this;
        }

        public Builder maxYear(int maxYear) {
            this.maxYear = maxYear;
            return this;
        }

        public Builder dateChose(String dateChose) {
            this.dateChose = dateChose;
            return this;
        }

        public DatePickerPopWin build() {
            // An inverted range is rejected; equal bounds give a wheel with a single year.
            if (minYear > maxYear) {
                throw new IllegalArgumentException("minYear " + minYear + " is after maxYear " + maxYear);
            }
            return new DatePickerPopWin(this);
        }
    }

    private final LayoutDatePickerBinding binding;
    private final OnDatePickedListener listener;
    private final int minYear;

    private DatePickerPopWin(Builder builder) {
        super(builder.context);
        this.listener = builder.listener;
        // The year wheel is an offset from minYear, so it is kept to turn indices back into years.
        this.minYear = builder.minYear;
        binding = LayoutDatePickerBinding.inflate(LayoutInflater.from(builder.context));
        arrangeViews(builder.context);

        binding.btnCancel.setText(builder.textCancel);
        binding.btnConfirm.setText(builder.textConfirm);
        binding.btnCancel.setTextSize(builder.btnTextSize);
        binding.btnConfirm.setTextSize(builder.btnTextSize);
        binding.pickerYear.setTextSize(builder.viewTextSize);
        binding.pickerMonth.setTextSize(builder.viewTextSize);
        binding.pickerDay.setTextSize(builder.viewTextSize);

        List<String> years = new ArrayList<>();
        for (int year = builder.minYear; year <= builder.maxYear; year++) {
            years.add(String.valueOf(year));
        }
        List<String> months = new ArrayList<>();
        for (int month = 1; month <= 12; month++) {
            months.add(twoDigits(month));
        }
        binding.pickerYear.setItems(years);
        binding.pickerMonth.setItems(months);

        Calendar initial = Calendar.getInstance();
        Date chosen = parseDate(builder.dateChose);
        if (chosen != null) {
            initial.setTime(chosen);
        }
        // An initial year outside the range is clamped by setInitPosition. For example, 1850 with
        // minYear 1900 gives index -50, which selects 1900.
        binding.pickerYear.setInitPosition(initial.get(Calendar.YEAR) - builder.minYear);
        // Calendar.MONTH is zero-based, matching index 0 for "01".
        binding.pickerMonth.setInitPosition(initial.get(Calendar.MONTH));
        // The day list must match the selected year and month before the day position is set, or
        // setInitPosition would clamp against the wrong length.
        updateDays();
        binding.pickerDay.setInitPosition(initial.get(Calendar.DAY_OF_MONTH) - 1);

        // Only year and month change a month's length, so the day wheel needs no listener. Going
        // from 31 January to February 2021, setItems clamps day index 30 to 27, which is the 28th.
        LoopView.LoopScrollListener monthChanged = item -> updateDays();
        binding.pickerYear.setListener(monthChanged);
        binding.pickerMonth.setListener(monthChanged);

        binding.btnCancel.setOnClickListener(v -> dismiss());
        // A tap on the dimmed area reaches the root and closes the popup; the panel is made
        // clickable in arrangeViews so taps on it stop there.
        binding.getRoot().setOnClickListener(v -> dismiss());
        binding.btnConfirm.setOnClickListener(v -> confirm());

        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        // The root paints its own translucent backdrop, so the window background is kept
        // transparent.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Shows the popup over activity's window.
     */
    public void showPopWin(Activity activity) {
        // A finishing or missing activity has no usable window token, so showing is skipped.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // With MATCH_PARENT width and height, the popup covers the decor view, and its panel sits
        // at the bottom.
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public void dismissPopWin() {
        dismiss();
    }

    private void confirm() {
        int year = minYear + binding.pickerYear.getSelectedItem();
        int month = binding.pickerMonth.getSelectedItem() + 1;
        // The day is capped at the month's length. While a wheel is still moving, the day list can
        // lag behind the nearest year and month; for example, day 31 read with April confirms the
        // 30th.
        int day = Math.min(binding.pickerDay.getSelectedItem() + 1, daysInMonth(year, month));
        String dateDesc = year + "-" + twoDigits(month) + "-" + twoDigits(day);
        // The popup is dismissed before the listener runs, so the listener can open another picker
        // or screen.
        dismiss();
        if (listener != null) {
            listener.onDatePickCompleted(year, month, day, dateDesc);
        }
    }

    /**
     * Fills the day wheel for the selected year and month; a day past the month's end moves to
     * its last day.
     */
    private void updateDays() {
        int year = minYear + binding.pickerYear.getSelectedItem();
        int month = binding.pickerMonth.getSelectedItem() + 1;
        List<String> days = new ArrayList<>();
        // The day count comes from the real calendar. February gets 29 entries in 2024 and 28 in
        // 2023.
        int count = daysInMonth(year, month);
        for (int day = 1; day <= count; day++) {
            days.add(twoDigits(day));
        }
        binding.pickerDay.setItems(days);
    }

    /**
     * The layout lists its views one under another; this puts the buttons at both ends of the
     * toolbar, the three wheels side by side (year, month, day) under it, and the panel at the
     * bottom of the dimmed root.
     */
    private void arrangeViews(Context context) {
        // One 16dp unit (32px at density 2.0) gives the buttons' side padding and the picker's
        // edge padding; half of it is the buttons' top and bottom padding.
        float density = context.getResources().getDisplayMetrics().density;
        int padding = Math.round(16 * density);

        RelativeLayout toolbar = binding.containerToolbar;
        RelativeLayout.LayoutParams cancelParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cancelParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        cancelParams.addRule(RelativeLayout.CENTER_VERTICAL);
        moveInto(binding.btnCancel, toolbar, cancelParams);
        RelativeLayout.LayoutParams confirmParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        confirmParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        confirmParams.addRule(RelativeLayout.CENTER_VERTICAL);
        moveInto(binding.btnConfirm, toolbar, confirmParams);
        for (TextView button : new TextView[]{binding.btnCancel, binding.btnConfirm}) {
            button.setPadding(padding, padding / 2, padding, padding / 2);
            button.setGravity(Gravity.CENTER);
        }
        binding.btnCancel.setTextColor(Color.parseColor("#FF999999"));
        binding.btnConfirm.setTextColor(Color.parseColor("#FF3C6EF0"));

        LinearLayout picker = binding.containerPicker;
        picker.setOrientation(LinearLayout.HORIZONTAL);
        for (LoopView wheel : new LoopView[]{binding.pickerYear, binding.pickerMonth, binding.pickerDay}) {
            // Zero width with weight 1 splits the row into three equal columns whatever the text
            // widths.
            moveInto(wheel, picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        picker.setPadding(padding, 0, padding, padding);

        // The toolbar is moved in front of the picker only when both share the panel. The panel is
        // pinned to the bottom only when it sits directly in the root.
        if (picker.getParent() instanceof ViewGroup) {
            ViewGroup panel = (ViewGroup) picker.getParent();
            if (toolbar.getParent() == panel && panel.indexOfChild(toolbar) > panel.indexOfChild(picker)) {
                panel.removeView(toolbar);
                panel.addView(toolbar, panel.indexOfChild(picker));
            }
            ViewGroup root = binding.getRoot();
            if (panel != root && panel.getParent() == root) {
                RelativeLayout.LayoutParams panelParams = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                panelParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                panel.setLayoutParams(panelParams);
                panel.setBackgroundColor(Color.WHITE);
                // Taps on the panel must not reach the root, which closes the popup.
                panel.setClickable(true);
            }
        }
        binding.getRoot().setBackgroundColor(Color.parseColor("#66000000"));
    }

    /**
     * A view cannot be added while it still has a parent, so it is detached first; otherwise
     * addView throws IllegalStateException.
     */
    private static void moveInto(View child, ViewGroup newParent, ViewGroup.LayoutParams params) {
        if (child.getParent() instanceof ViewGroup) {
            ((ViewGroup) child.getParent()).removeView(child);
        }
        newParent.addView(child, params);
    }

    private static Date parseDate(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
        // Non-lenient parsing rejects text such as "2021-02-30" instead of rolling it to 2 March,
        // so only real dates replace today.
        format.setLenient(false);
        try {
            return format.parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    private static int daysInMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // clear resets every field, so the month's length depends only on the year and month set
        // next.
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private static String twoDigits(int value) {
        // Values below 10 get a leading zero: 5 becomes "05", 12 stays "12".
        return value < 10 ? "0" + value : String.valueOf(value);
    }
}

/*
 * Builds the tab bar from plain TextViews added one at a time, each taking an equal share of the
 * width, and keeps their colours in step with a ViewPager. A click moves the pager, and the
 * pager's page changes recolour the items through select, so both paths end in the same highlight.
 * When an unread count changes, an item's text is rebuilt from its stored title.
 */
package org.obrovo.commons.bottombar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen's tab bar: one titled item a page of its ViewPager, the current one
 * highlighted, each with an optional unread count.
 */
public class BottomBarLayout extends LinearLayout {
    /**
     * Parallel lists indexed by position; titles keeps the plain text so setUnread can drop the
     * count again.
     */
    private final List<TextView> items = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    private ViewPager viewPager;

    public BottomBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void addItem(String title) {
        int position = items.size();
        TextView item = new TextView(getContext());
        item.setText(title);
        item.setGravity(Gravity.CENTER);
        item.setPadding(0, 24, 0, 24);
        item.setOnClickListener(v -> setCurrentItem(position));
        addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        items.add(item);
        titles.add(title);
        // Recolours every item so the new one matches the current page; before a pager is set,
        // item 0 is highlighted.
        select(viewPager == null ? 0 : viewPager.getCurrentItem());
    }

    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        select(pager.getCurrentItem());
    }

    public void setCurrentItem(int position) {
        if (viewPager != null) {
            viewPager.setCurrentItem(position);
        }
        select(position);
    }

    public void setUnread(int position, int count) {
        // A title "Chat" with count 3 shows "Chat(3)", and a count of 0 or below restores "Chat".
        items.get(position).setText(count > 0 ? titles.get(position) + "(" + count + ")" : titles.get(position));
    }

    private void select(int position) {
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setTextColor(i == position ? Color.parseColor("#3C6EF0") : Color.parseColor("#999999"));
        }
    }
}

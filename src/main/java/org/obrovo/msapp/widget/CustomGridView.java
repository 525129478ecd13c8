/*
 * Makes a GridView measure itself tall enough to show every row. Its own scrolling then never
 * comes into play, so it can sit inside a scrolling parent. Only the height spec is replaced; the
 * width spec passes through unchanged.
 */
package org.obrovo.msapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * A GridView that is always as tall as all of its rows, so it can sit inside a ScrollView or a
 * list item without scrolling on its own.
 */
public class CustomGridView extends GridView {

    public CustomGridView(Context context) {
        super(context);
    }

    public CustomGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with the largest size a spec can hold makes GridView measure every row.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // Integer.MAX_VALUE >> 2 is 536870911, which fits in the 30 size bits of a MeasureSpec, so
        // the mode bits stay intact.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}

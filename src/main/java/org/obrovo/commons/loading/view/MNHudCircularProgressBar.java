/*
 * A ProgressBar with only the layout-inflation constructor, so it is created from XML with
 * attributes.
 */
package org.obrovo.commons.loading.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The progress dialog's circular bar.
 */
public class MNHudCircularProgressBar extends ProgressBar {
    public MNHudCircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * A ProgressBar made indeterminate after its XML attributes are applied, whatever those attributes
 * say.
 */
package org.obrovo.commons.loading.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The loading dialog's spinning wheel.
 */
public class MNHudProgressWheel extends ProgressBar {
    public MNHudProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}

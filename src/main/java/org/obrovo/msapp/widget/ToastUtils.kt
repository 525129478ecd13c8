/*
 * Shows a centered short toast through SystemToastFix, cancelling any previous toast first so the
 * new message replaces it.
 */
package org.obrovo.msapp.widget

import android.view.Gravity
import android.widget.Toast

import org.obrovo.commons.BaseApplication
import org.obrovo.msapp.widget.fixsystembug.SystemToastFix

class ToastUtils {
    companion object {
        private var mToast: Toast? = null
        @JvmStatic
        fun show(message: String) {
            if (mToast == null) {
                mToast = Toast.makeText(BaseApplication.getInstance(),
                        message,
                        Toast.LENGTH_SHORT)
            } else {
                mToast?.cancel()
                // Created as LENGTH_LONG and then set to LENGTH_SHORT, so every toast shown is
                // short.
                mToast = Toast.makeText(BaseApplication.getInstance(),
                        message,
                        Toast.LENGTH_LONG)
                mToast?.setDuration(Toast.LENGTH_SHORT)
            }
            mToast?.setGravity(Gravity.CENTER, 0, 0)
            mToast?.let { SystemToastFix.show(it) }

        }
    }

}

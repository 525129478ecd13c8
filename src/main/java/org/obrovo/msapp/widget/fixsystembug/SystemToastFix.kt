/*
 * Calls show on the toast and prints, instead of throwing, any RuntimeException it raises, so a
 * failed toast never crashes the caller.
 */
package org.obrovo.msapp.widget.fixsystembug

import android.widget.Toast

/**
 * Shows a toast, swallowing the BadTokenException that some systems throw when its window is
 * already gone.
 */
object SystemToastFix {
    @JvmStatic
    fun show(toast: Toast) {
        try {
            toast.show()
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
    }
}

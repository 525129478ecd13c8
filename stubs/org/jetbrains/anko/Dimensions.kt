// Stand-in for Anko's dimension helper (Anko is not used from Maven here): dip() converts dp to pixels.
package org.jetbrains.anko

import android.content.Context

/** [value] dp in pixels for this context's display density. */
fun Context.dip(value: Int): Int = (value * resources.displayMetrics.density).toInt()

// Stand-in for Anko's setImageResource import (Anko is not used from Maven here): lets `import org.jetbrains.anko.setImageResource` resolve.
package org.jetbrains.anko

import android.widget.ImageView

/**
 * Exists so that `import org.jetbrains.anko.setImageResource` resolves; at call sites the
 * ImageView member of the same name is chosen, and this forwards to it.
 * Kept out of Views.kt because the imageResource setter there has the same JVM signature.
 */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
fun ImageView.setImageResource(resId: Int) {
    this.setImageResource(resId)
}

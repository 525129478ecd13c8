/*
 * Reads this app's own package info to report its version name and version code.
 */
package org.obrovo.msapp.supports

import android.content.Context
import android.content.pm.PackageManager

class UIUtils {
    companion object {
        @JvmStatic
        fun getVersionName(context: Context): String {
            val packInfo = context.packageManager.getPackageInfo(
                context.packageName,
                0
            )
            val version = packInfo?.versionName
            // A null versionName comes back as an empty string, so callers always get text.
            return version ?: ""
        }

        @JvmStatic
        @Throws(PackageManager.NameNotFoundException::class)
        fun getVersionCode(context: Context): Int? {
            val packInfo = context.packageManager.getPackageInfo(
                context.packageName,
                0
            )
            return packInfo?.versionCode
        }
    }
}

package org.obrovo.msapp.modules.user

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import org.obrovo.msapp.widget.ToastUtils

/**
 * Opens this app's page in an installed app store, for rating.
 */
class AppMarketUtil {
    companion object {
        @JvmStatic
        fun launchAppDetail(context: Context) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName))
            // A non-activity context (e.g. the application) needs a new task to start an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // resolveActivity returns null when no installed app handles market links, so the
            // toast appears with no exception thrown.
            if (intent.resolveActivity(context.packageManager) == null) {
                ToastUtils.show("未检测到应用市场")
                return
            }
            // The catch covers a store that disappears between the check and the start.
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                ToastUtils.show("未检测到应用市场")
            }
        }
    }
}

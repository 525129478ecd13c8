// Stand-in for the Umeng analytics SDK (not served): page events are accepted and sent nowhere.
package com.umeng.analytics

import android.content.Context

object MobclickAgent {
    @JvmStatic
    fun onEventObject(context: Context, eventId: String, params: Map<String, Any>) {
    }
}

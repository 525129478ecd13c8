/*
 * Broadcast receiver that only logs. It takes the intent's data URI as text, falls back to the
 * "JMessageExtra" extra when that text is null or empty, and writes the result through minlog.
 */
package org.obrovo.msapp.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.esotericsoftware.minlog.Log;

public class MsReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, final Intent intent) {

        String contentType = null;
        if (intent.getData() != null) {
            contentType = intent.getData().toString();
        }

        if (TextUtils.isEmpty(contentType)) {
            if (intent.getExtras() != null) {
                contentType = intent.getExtras().getString("JMessageExtra");
            }
        }

        Log.info("=======xxx " + contentType);
    }
}

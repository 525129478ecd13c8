/*
 * Relays each push SDK callback unchanged to one shared PluginXiaomiPlatformsReceiver, then prints
 * a numbered marker to standard output. No message content is read or changed here.
 */
package org.obrovo.msapp.jpush;

import android.content.Context;

import cn.jpush.android.service.PluginXiaomiPlatformsReceiver;

import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

public class XMPushReceiver extends PushMessageReceiver {
    /**
     * Created once per receiver object and reused by all five callbacks.
     */
    final PluginXiaomiPlatformsReceiver receiver = new PluginXiaomiPlatformsReceiver();

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        // Forwarding comes before the print, so if the delegate throws, the marker is not printed.
        receiver.onReceivePassThroughMessage(context, message);
        System.out.println("====xxx 1");
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        receiver.onNotificationMessageClicked(context, message);
        System.out.println("====xxx 2");
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        receiver.onNotificationMessageArrived(context, message);
        System.out.println("====xxx 3");
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        receiver.onCommandResult(context, message);
        System.out.println("====xxx 4");
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        receiver.onReceiveRegisterResult(context, message);
        System.out.println("====xxx 5");
    }
}

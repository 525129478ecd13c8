// Stand-in for the Xiaomi push SDK's MiPushMessage (not served): an opaque push message; no push service runs here.
package com.xiaomi.mipush.sdk;

public class MiPushMessage {
}

// Stand-in for the Xiaomi push SDK's MiPushCommandMessage (not served): an opaque command result; no push service runs here.
package com.xiaomi.mipush.sdk;

public class MiPushCommandMessage {
}

// Stand-in for XXPermissions' Permission constants (library not served on Maven Central): the platform permission names the app requests.
package com.hjq.permissions;

import android.Manifest;

public final class Permission {
    private Permission() {
    }

    public static final String CALL_PHONE = Manifest.permission.CALL_PHONE;
    public static final String SEND_SMS = Manifest.permission.SEND_SMS;
}

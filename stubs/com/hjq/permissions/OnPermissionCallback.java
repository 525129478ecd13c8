// Stand-in for XXPermissions' OnPermissionCallback (library not served on Maven Central): result of a permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** permissions: those granted; all: true when every requested permission was granted. */
    void onGranted(List<String> permissions, boolean all);

    /** permissions: those denied; never: true when the user chose not to be asked again. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}

// Stand-in for XXPermissions (not served here): result of a permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** Some or all permissions were granted; {@code allGranted} tells whether every one was. */
    void onGranted(List<String> permissions, boolean allGranted);

    /** These permissions were refused; {@code doNotAskAgain}: the system will not ask again (settings only). */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}

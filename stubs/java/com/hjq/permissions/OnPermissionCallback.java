// Stand-in for XXPermissions (com.hjq.permissions), which no registry serves.
package com.hjq.permissions;

import java.util.List;

/** The result of a request: what was granted (all: every one asked for) and what was denied. */
public interface OnPermissionCallback {

    void onGranted(List<String> permissions, boolean all);

    /** never: the system will not ask again for at least one of them. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}

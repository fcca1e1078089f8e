// Stand-in for the com.nabinbhandari.android.permissions library, written for this project from the app's calls.
package com.nabinbhandari.android.permissions;

import android.content.Context;
import java.util.ArrayList;

/** Result callback of Permissions.check. */
public abstract class PermissionHandler {
    public abstract void onGranted();

    /**
     * Does nothing in this stub, while the library's default shows a "Permission Denied" toast.
     */
    public void onDenied(Context context, ArrayList<String> deniedPermissions) {}
}

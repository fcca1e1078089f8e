// Stand-in for the com.nabinbhandari.android.permissions library, written for this project from the app's calls.
package com.nabinbhandari.android.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import androidx.core.content.ContextCompat;

/** Runs the handler at once if the permission is held, otherwise asks via PermissionsActivity. */
public class Permissions {
    public static void check(Context context, String permission, String rationale, PermissionHandler handler) {
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            handler.onGranted();
        } else {
            // The app gives no rationale, so none is shown before asking.
            request(context, permission, handler);
        }
    }

    private static void request(Context context, String permission, PermissionHandler handler) {
        PermissionsActivity.handler = handler;
        Intent intent = new Intent(context, PermissionsActivity.class).putExtra(PermissionsActivity.EXTRA_PERMISSION, permission);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}

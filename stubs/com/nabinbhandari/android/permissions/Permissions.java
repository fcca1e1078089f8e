// Stand-in for the com.nabinbhandari.android.permissions library, written for this project from the app's calls.
package com.nabinbhandari.android.permissions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import androidx.core.content.ContextCompat;
import java.util.ArrayList;
import java.util.Collections;

/** Runs the handler at once if the permission is held, otherwise asks via PermissionsActivity. */
public class Permissions {
    public static void check(Context context, String permission, String rationale, PermissionHandler handler) {
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            handler.onGranted();
        } else if (rationale == null) {
            request(context, permission, handler);
        } else {
            new AlertDialog.Builder(context).setMessage(rationale).setCancelable(false)
                    .setPositiveButton(android.R.string.ok, (d, w) -> request(context, permission, handler))
                    .setNegativeButton(android.R.string.cancel, (d, w) ->
                            handler.onDenied(context, new ArrayList<>(Collections.singletonList(permission))))
                    .show();
        }
    }

    private static void request(Context context, String permission, PermissionHandler handler) {
        PermissionsActivity.handler = handler;
        Intent intent = new Intent(context, PermissionsActivity.class).putExtra(PermissionsActivity.EXTRA_PERMISSION, permission);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}

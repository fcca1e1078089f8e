// Stand-in for the com.nabinbhandari.android.permissions library, written for this project from the app's calls.
package com.nabinbhandari.android.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import androidx.core.app.ActivityCompat;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Invisible activity that asks for one permission and reports to the handler set by Permissions.
 * Register it in the manifest with android:theme="@android:style/Theme.Translucent.NoTitleBar".
 */
public class PermissionsActivity extends Activity implements ActivityCompat.OnRequestPermissionsResultCallback {
    static final String EXTRA_PERMISSION = "permission";
    static PermissionHandler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null)
            ActivityCompat.requestPermissions(this, new String[] {getIntent().getStringExtra(EXTRA_PERMISSION)}, 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionHandler h = handler;
        handler = null;
        finish();
        if (h == null) return;
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) h.onGranted();
        else h.onDenied(this, new ArrayList<>(Arrays.asList(permissions)));
    }
}

/*
 * Stand-in for the runtime-permissions helper library, which no registry here serves.
 */
package com.nabinbhandari.android.permissions;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

/**
 * Reports straight to the handler when every permission is granted; otherwise PermissionsActivity
 * asks the user for the missing ones.
 */
public class Permissions {

    /** The titles of the prompt: a() before asking, b() after a denial. */
    public static class Options {
        String rationaleTitle = "Permissions";
        String deniedTitle = "Permissions";

        public Options a(String title) {
            rationaleTitle = title;
            return this;
        }

        public Options b(String title) {
            deniedTitle = title;
            return this;
        }
    }

    public static void check(Context context, String[] permissions, String rationale, Options options,
                             PermissionHandler handler) {
        boolean granted = true;
        for (String permission : permissions)
            granted &= context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        if (granted) {
            handler.onGranted();
            return;
        }
        PermissionsActivity.pending(context, rationale, options == null ? new Options() : options, handler);
        context.startActivity(new Intent(context, PermissionsActivity.class)
                .putExtra(PermissionsActivity.EXTRA_PERMISSIONS, permissions)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}

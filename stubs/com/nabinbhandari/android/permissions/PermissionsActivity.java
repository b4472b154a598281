/*
 * Stand-in for the runtime-permissions helper library, which no registry here serves.
 */
package com.nabinbhandari.android.permissions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;

/** Shows the rationale, asks for the permissions and reports the answer to the handler. */
public class PermissionsActivity extends Activity {

    static final String EXTRA_PERMISSIONS = "permissions";
    private static Context caller;
    private static String rationale;
    private static Permissions.Options options;
    private static PermissionHandler handler;

    static void pending(Context context, String text, Permissions.Options titles, PermissionHandler listener) {
        caller = context;
        rationale = text;
        options = titles;
        handler = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String[] permissions = getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);
        new AlertDialog.Builder(this).setTitle(options.rationaleTitle).setMessage(rationale)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        requestPermissions(permissions, 1);
                    }
                }).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        final ArrayList<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++)
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED)
                denied.add(permissions[i]);
        if (denied.isEmpty()) {
            finish();
            handler.onGranted();
            return;
        }
        new AlertDialog.Builder(this).setTitle(options.deniedTitle)
                .setMessage("Permissions were denied: " + denied).setCancelable(false)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                        handler.onDenied(caller, denied);
                    }
                }).show();
    }
}

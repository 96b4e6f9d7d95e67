/*
 * Lets the user into MainActivity only once image-storage permissions are held. On Android 13 and
 * later that means READ_MEDIA_IMAGES; on Android 6 through 12 it means both external-storage
 * permissions; below Android 6 nothing is checked. checkPermissions asks the system for any
 * missing ones under request code 101 and reports whether all were already held. The system's
 * answer arrives in onRequestPermissionsResult, which checks again and either opens MainActivity
 * (finishing this screen) or shows a full-screen dialog. The layout's image view and the dialog's
 * two buttons pass their clicks to listener objects built with this activity and a small integer
 * code.
 */
package com.briledor.photo.edit;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import java.util.ArrayList;

import app.ui.PermissionClickListener;
import app.ui.PermissionDialogClickListener;

import permissions.PermissionRequester;

import compat.PermissionCompat;

@SuppressLint({"SetJavaScriptEnabled"})
public class Activity_permission extends Activity {

    // Order matters: checkPermissions and onRequestPermissionsResult read index 0 as the write
    // permission and index 1 as the read permission.
    public final String[] storagePermissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
    // Holds one entry, and the code here checks only index 0, on Android 13 and later.
    public final String[] mediaPermissions = new String[]{
            Manifest.permission.READ_MEDIA_IMAGES,
    };

    // Returns true when every permission needed for the running Android version is already held,
    // which includes versions below Android 6 where none is checked. Otherwise it requests just
    // the missing ones under code 101 and returns false, and the outcome then arrives in
    // onRequestPermissionsResult.
    public final boolean checkPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            String[] permissions = mediaPermissions;
            int status = PermissionCompat.checkSelfPermission(this, permissions[0]);

            ArrayList denied = new ArrayList();
            // A status other than 0 (PackageManager.PERMISSION_GRANTED) marks the permission as
            // missing.
            if (status != 0) {
                denied.add(permissions[0]);
            }
            if (!denied.isEmpty()) {
                String[] array = (String[]) denied.toArray(new String[denied.size()]);
                PermissionRequester.request(this, array, 101);
                return false;
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] permissions = storagePermissions;
            int writeStatus = PermissionCompat.checkSelfPermission(this, permissions[0]);
            int readStatus = PermissionCompat.checkSelfPermission(this, permissions[1]);

            // For example, if write is granted and read is missing, the request holds one element,
            // READ_EXTERNAL_STORAGE.
            ArrayList denied = new ArrayList();
            if (writeStatus != 0) {
                denied.add(permissions[0]);
            }
            if (readStatus != 0) {
                denied.add(permissions[1]);
            }
            if (!denied.isEmpty()) {
                String[] array = (String[]) denied.toArray(new String[denied.size()]);
                PermissionRequester.request(this, array, 101);
                return false;
            }
        }
        return true;
    }

    // Opens a full-screen dialog with a transparent background that a touch outside cannot
    // dismiss. Both buttons share the same dialog and differ only in the code, 0 or 1, given to
    // their listener.
    public final void showPermissionDialog() {
        final Dialog dialog = new Dialog(this,
                android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.permiosindilog);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setCanceledOnTouchOutside(false);

        View view = (Button) dialog.findViewById(R.id.butonvews);
        View view2 = (Button) dialog.findViewById(R.id.onaybtnviews);

        view.setOnClickListener(
                new PermissionDialogClickListener(this, dialog, 0));
        view2.setOnClickListener(
                new PermissionDialogClickListener(this, dialog, 1));

        dialog.show();
    }

    // setFlags replaces any existing flags before CLEAR_TOP is added. finish removes this screen,
    // so Back from MainActivity does not return here.
    public final void openMainActivity() {
        Intent intent = new Intent(Activity_permission.this,
                MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature has to run before setContentView, which is why the title is removed
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activyt_perission);
        View view = findViewById(R.id.igmvid_permission);
        // A click on the permission image goes to a listener built with code 0.
        view.setOnClickListener(new PermissionClickListener(this, 0));
    }

    // Decides the outcome by checking the permissions again rather than by reading grantResults,
    // so the request code is never consulted. If granted, MainActivity opens; if refused, the
    // dialog is shown.
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions,
            int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            String[] perms = mediaPermissions;
            if (PermissionCompat.checkSelfPermission(this, perms[0]) == 0) {
                openMainActivity();
            } else {
                showPermissionDialog();
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] perms = storagePermissions;
            int writePermission = PermissionCompat.checkSelfPermission(this, perms[0]);
            int readPermission = PermissionCompat.checkSelfPermission(this, perms[1]);
            if (writePermission == 0 && readPermission == 0) {
                openMainActivity();
            } else {
                showPermissionDialog();
            }
        } else {
            openMainActivity();
        }
    }

}

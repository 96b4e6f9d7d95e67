/*
 * Handles two click actions. Action 0 asks Activity_permission to check permissions and opens the
 * main activity when they pass. Any other action, on PicSelcter_Images, requests write-storage
 * permission if it is missing, or else opens an image picker chooser when external storage is
 * mounted. Exceptions in the checked work are swallowed, so a click that throws simply ends.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.BrideTor.CommonDataClass;
import com.briledor.photo.edit.Activity_permission;
import com.briledor.photo.edit.PicSelcter_Images;

import java.util.ArrayList;

public final class PermissionClickListener implements View.OnClickListener {
    public final int action;
    public final Activity activity;

    public PermissionClickListener(Activity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        Activity activity = this.activity;
        switch (action) {
            case 0:
                // For action 0 the cast sits outside the try, so a wrong activity type throws. For
                // other actions the cast is inside the try, and a wrong type is swallowed.
                Activity_permission activity_permission = (Activity_permission) activity;
                activity_permission.getClass();
                try {
                    if (activity_permission.checkPermissions()) {
                        activity_permission.openMainActivity();
                        return;
                    }
                    return;
                } catch (Exception ignored) {
                    return;
                }
            default:
                try {
                    PicSelcter_Images picSelcter_Images = (PicSelcter_Images) activity;
                    int initialFrame = PicSelcter_Images.initialFrame;
                    picSelcter_Images.getClass();
                    // A result other than 0 counts as missing.
                    boolean missingPermission = compat.PermissionCompat.checkSelfPermission(picSelcter_Images, "android.permission.WRITE_EXTERNAL_STORAGE") != 0;
                    ArrayList arrayList = new ArrayList();
                    if (missingPermission) {
                        arrayList.add("android.permission.WRITE_EXTERNAL_STORAGE");
                    }
                    // When anything is missing, the list goes to PermissionRequester.request with code 123 and the
                    // picker is not opened on this click.
                    if (!arrayList.isEmpty()) {
                        permissions.PermissionRequester.request(picSelcter_Images, (String[]) arrayList.toArray(new String[arrayList.size()]), 123);
                        return;
                    }
                    // When storage is not mounted, the click ends with no picker and no message.
                    if (Environment.getExternalStorageState().equals("mounted")) {
                        Intent intent = new Intent();
                        intent.setType("image/*");
                        intent.setAction("android.intent.action.PICK");
                        int defaultFlag = CommonDataClass.defaultFlag;
                        ((PicSelcter_Images) this.activity).startActivityForResult(Intent.createChooser(intent, "Select Image From"), 100);
                        return;
                    }
                    return;
                } catch (Exception ignored) {
                    return;
                }
        }
    }
}

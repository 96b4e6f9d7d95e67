/*
 * Handles the buttons of a permission dialog. Action 0 only dismisses it. Any other action
 * dismisses it, opens this app's details page in system settings, then runs a RunnableTask that
 * shows a toast asking for permission.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.briledor.photo.edit.Activity_permission;

public final class PermissionDialogClickListener implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;
    public final Activity_permission permissionActivity;

    public PermissionDialogClickListener(Activity_permission activity_permission, Dialog dialog, int action) {
        this.action = action;
        this.permissionActivity = activity_permission;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        Dialog dialog = this.dialog;
        switch (action) {
            case 0:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                Activity_permission activity_permission = this.permissionActivity;
                // The package scheme plus getPackageName() builds the URI that points the settings
                // screen at this app.
                intent.setData(Uri.fromParts("package", activity_permission.getPackageName(), null));
                activity_permission.startActivity(intent);
                try {
                    // runOnUiThread runs the task at once if already on the UI thread, or posts it
                    // otherwise. An exception here is ignored.
                    activity_permission.runOnUiThread(new RunnableTask(0, this));
                    return;
                } catch (Exception ignored) {
                    return;
                }
        }
    }
}

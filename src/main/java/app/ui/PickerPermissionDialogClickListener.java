/*
 * Click handler for the buttons of a permission dialog shown by PicSelcter_Images. Both modes
 * dismiss the dialog. A non-zero mode then opens this app's system settings page and shows a toast
 * asking the user to grant the permission.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.briledor.photo.edit.PicSelcter_Images;

public final class PickerPermissionDialogClickListener implements View.OnClickListener {
  // 0 only dismisses, any other mode opens the app's settings page
  public final int mode;
  public final PicSelcter_Images context;
  public final Dialog dialog;

  public PickerPermissionDialogClickListener(PicSelcter_Images picSelcter_Images, Dialog dialog, int i) {
    this.mode = i;
    this.context = picSelcter_Images;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    int i = this.mode;
    Dialog dialog = this.dialog;
    switch (i) {
      case 0:
        dialog.dismiss();
        return;
      default:
        dialog.dismiss();
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        PicSelcter_Images picSelcter_Images = this.context;
        // The package scheme URI names this app's own package, which the details-settings action
        // needs in order to open the right settings page.
        intent.setData(Uri.fromParts("package", picSelcter_Images.getPackageName(), null));
        picSelcter_Images.startActivity(intent);
        Toast.makeText(picSelcter_Images.getApplicationContext(), "Please Give Permission First !!!", Toast.LENGTH_SHORT).show();
        return;
    }
  }
}

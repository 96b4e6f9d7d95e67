/*
 * Dialog button handler tied to a MainActivity. The dialog is always cancelled first, and only in
 * mode 0 is the activity then finished.
 */
package app.ui;

import android.content.DialogInterface;

import com.briledor.photo.edit.MainActivity;

public final class FinishActivityClickListener implements DialogInterface.OnClickListener {
  // 0 closes the activity, any other mode only dismisses the dialog
  public final int mode;
  public final MainActivity activity;

  public FinishActivityClickListener(MainActivity mainActivity, int i) {
    this.mode = i;
    this.activity = mainActivity;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    switch (this.mode) {
      case 0:
        dialogInterface.cancel();
        this.activity.finish();
        return;
      default:
        dialogInterface.cancel();
        return;
    }
  }
}

package app.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import ads.AdHelper;
import com.briledor.photo.edit.ShareAppActivity;

import java.io.File;

/**
 * Handler for the Yes and No buttons of the delete prompt. Yes is mode 0 and No is mode 1.
 */
public final class DeleteConfirmClickListener implements DialogInterface.OnClickListener {
  // 0 deletes the image, any other mode only dismisses the dialog
  public final int mode;
  public final ShareDeleteClickListener owner;

  public DeleteConfirmClickListener(ShareDeleteClickListener shareDeleteClickListener, int i) {
    this.mode = i;
    this.owner = shareDeleteClickListener;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    switch (this.mode) {
      case 0:
        ShareDeleteClickListener shareDeleteClickListener = this.owner;
        try {
          // If no file exists at the path or it cannot be deleted, the broadcast and toast are
          // skipped, but the ad step and return still run.
          boolean isFile = new File(shareDeleteClickListener.activity.imagePath).isFile();
          ShareAppActivity shareAppActivity = shareDeleteClickListener.activity;
          if (isFile && new File(shareDeleteClickListener.activity.imagePath).delete()) {
            // The scan broadcast lets the media store notice that the file is gone.
            shareAppActivity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(new File(shareDeleteClickListener.activity.imagePath))));
            Toast.makeText(shareAppActivity, "Creation deleted.", Toast.LENGTH_SHORT).show();
          }
          // Navigation is stored as the pending action and handed to AdHelper along with the ad,
          // not run here.
          AdHelper.pendingAction = new DeleteDoneAction(this, dialogInterface);
          AdHelper.showAd(shareAppActivity);
          return;
        } catch (Exception e) {
          // Any failure is swallowed and no navigation is queued.
          return;
        }
      default:
        dialogInterface.cancel();
        return;
    }
  }
}

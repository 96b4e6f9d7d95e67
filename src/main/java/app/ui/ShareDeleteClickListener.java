/*
 * Click handler for the share screen's two buttons, working on the image path held by
 * ShareAppActivity. Mode 0 builds a yes/no delete confirmation whose buttons are
 * DeleteConfirmClickListener instances, and any other mode sends the image through a chooser.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.briledor.photo.edit.R;
import com.briledor.photo.edit.ShareAppActivity;

import java.io.File;

public final class ShareDeleteClickListener implements View.OnClickListener {
  // 0 asks to delete the image, any other mode shares it
  public final int mode;
  public final ShareAppActivity activity;

  public ShareDeleteClickListener(ShareAppActivity shareAppActivity, int i) {
    this.mode = i;
    this.activity = shareAppActivity;
  }

  @Override
  public final void onClick(View view) {
    int i = this.mode;
    ShareAppActivity shareAppActivity = this.activity;
    switch (i) {
      case 0:
        // The builder is stored on the activity and replaces any earlier one. Yes uses mode 0,
        // which deletes, and No uses mode 1, which only cancels.
        shareAppActivity.exitDialogBuilder = new AlertDialog.Builder(shareAppActivity);
        shareAppActivity.exitDialogBuilder.setMessage("Are you sure want to Delete ?");
        shareAppActivity.exitDialogBuilder.setCancelable(true);
        shareAppActivity.exitDialogBuilder.setPositiveButton("Yes", new DeleteConfirmClickListener(this, 0));
        shareAppActivity.exitDialogBuilder.setNegativeButton("No", new DeleteConfirmClickListener(this, 1));
        shareAppActivity.exitDialogBuilder.create().show();
        return;
      default:
        try {
          // The file path is turned into a content URI through the activity's helper for the
          // stream extra. Any exception here or while starting the chooser is caught, and the
          // click then does nothing further.
          Uri mediaStoreUri = ShareAppActivity.getMediaStoreUri(shareAppActivity.getApplicationContext(), new File(shareAppActivity.imagePath));
          Intent intent = new Intent("android.intent.action.SEND");
          intent.setType("image/*");
          intent.putExtra("android.intent.extra.STREAM", mediaStoreUri);
          // The shared text is the app name followed by the store link for this package, each
          // preceded by a blank line.
          intent.putExtra("android.intent.extra.TEXT", "\n\n" + shareAppActivity.getResources().getString(R.string.app_name) + "\n\nhttps://play.google.com/store/apps/details?id=" + shareAppActivity.getPackageName());
          Intent createChooser = Intent.createChooser(intent, "Share");
          createChooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
          shareAppActivity.startActivity(createChooser);
          return;
        } catch (Exception e) {
          return;
        }
    }
  }
}

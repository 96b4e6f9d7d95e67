/*
 * Dialog button handler for the privacy policy prompt, working through a MainMenuClickListener's
 * activity. Mode 0 cancels the dialog, then opens the policy address from resources in a viewer if
 * the network is available. If the network is not available, it shows a toast asking for a
 * connection.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.BrideTor.CommonDataClass;
import com.briledor.photo.edit.R;

public final class PolicyClickListener implements DialogInterface.OnClickListener {
  // 0 opens the privacy policy, any other mode only dismisses the dialog
  public final int mode;
  public final MainMenuClickListener host;

  public PolicyClickListener(MainMenuClickListener mainMenuClickListener, int i) {
    this.mode = i;
    this.host = mainMenuClickListener;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    switch (this.mode) {
      case 0:
        dialogInterface.cancel();
        MainMenuClickListener mainMenuClickListener = this.host;
        if (CommonDataClass.isNetworkAvailable(mainMenuClickListener.activity.getApplicationContext())) {
          try {
            // If starting the viewer for the policy address throws, for example when no app
            // handles it, the store page for this package is opened instead. A failure in that
            // second call is not caught.
            mainMenuClickListener.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(mainMenuClickListener.activity.getResources().getString(R.string.policy))));
            return;
          } catch (Exception e) {
            mainMenuClickListener.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + mainMenuClickListener.activity.getPackageName())));
            return;
          }
        }
        Toast.makeText(mainMenuClickListener.activity.getApplicationContext(), "Please Connect Internet....", Toast.LENGTH_SHORT).show();
        return;
      default:
        dialogInterface.cancel();
        return;
    }
  }
}

/*
 * Handles the Yes and No buttons of the rate dialog. Index 0 cancels the dialog and, when a
 * network is available, opens the app's store page; any other index only cancels.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.BrideTor.CommonDataClass;

/** Click listener for rate dialog buttons. */
public final class RateDialogClickListener implements DialogInterface.OnClickListener {

    public final int action;
    /**
     * The owning menu listener gives access to the MainActivity that starts the intents and shows
     * the toast.
     */
    public final MainMenuClickListener owner;

    public RateDialogClickListener(MainMenuClickListener mainMenuClickListener, int i) {
        this.action = i;
        this.owner = mainMenuClickListener;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int option) {
        switch (this.action) {
            case 0: {
                dialogInterface.cancel();
                MainMenuClickListener menu = owner;
                String message;
                if (CommonDataClass.isNetworkAvailable(menu.activity.getApplicationContext())) {
                    try {
                        // The market scheme is tried first. If starting it throws, for example
                        // ActivityNotFoundException when no store app handles it, the same page
                        // opens through an https link.
                        menu.activity.startActivity(new Intent(
                                "android.intent.action.VIEW",
                                Uri.parse("market://details?id=" + menu.activity.getPackageName())));
                    } catch (Exception e) {
                        menu.activity.startActivity(new Intent(
                                "android.intent.action.VIEW",
                                Uri.parse("https://play.google.com/store/apps/details?id=" + menu.activity.getPackageName())));
                    }
                } else {
                    message = "Please Connect Internet....";
                    Toast.makeText(menu.activity.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                }
            }
            break;
            default:
                dialogInterface.cancel();
                break;
        }
    }
}

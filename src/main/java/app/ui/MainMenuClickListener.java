/*
 * Handles taps on the main menu, with the action number fixed per button at construction. Two
 * actions start another activity and finish the menu, so Back does not return to it. Two others
 * fill a confirmation dialog through the params object of AlertDialogBuilder, giving its Yes and
 * No buttons listeners with index 0 and 1. Any remaining number sends a plain text share through
 * the system chooser.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import alert.AlertDialogBuilder;
import alert.DialogParams;
import com.briledor.photo.edit.GridViewClass;
import com.briledor.photo.edit.MainActivity;
import com.briledor.photo.edit.R;
import com.briledor.photo.edit.WrokCreation;

/**
 * Click listener for MainActivity menu items.
 *
 * action 0: -> GridViewClass
 * action 1: -> WrokCreation
 * action 2: "Rate Application" dialog
 * action 3: "Privacy Policy" dialog
 * other:    share intent
 */
public final class MainMenuClickListener implements View.OnClickListener {

    public final int action;
    public final MainActivity activity;

    public MainMenuClickListener(MainActivity mainActivity, int i) {
        this.action = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                Intent intent = new Intent(activity, GridViewClass.class);
                activity.startActivity(intent);
                // Calling finish after startActivity drops MainActivity from the back stack.
                activity.finish();
                return;
            }
            case 1: {
                Intent intent = new Intent(activity, WrokCreation.class);
                activity.startActivity(intent);
                activity.finish();
                return;
            }
            case 2: {
                AlertDialogBuilder alertBuilder = new AlertDialogBuilder(activity);
                // Every setting goes on the builder's params object, and create().show() is called
                // only after all of them are filled.
                DialogParams dialog = alertBuilder.params;
                dialog.title = "Rate Application";
                dialog.message = "Are you sure you want to go on play store?.";
                dialog.cancelable = true;
                dialog.positiveButtonText = "Yes";
                // Index 0 opens the store page and index 1 only cancels. Both listeners keep this
                // listener so they can reach the activity.
                dialog.positiveButtonListener = new RateDialogClickListener(this, 0);
                dialog.negativeButtonText = "No";
                dialog.negativeButtonListener = new RateDialogClickListener(this, 1);
                alertBuilder.create().show();
                return;
            }
            case 3: {
                AlertDialogBuilder alertBuilder = new AlertDialogBuilder(activity);
                DialogParams dialog = alertBuilder.params;
                dialog.title = "Privacy Policy";
                dialog.message = "Are you sure you want to read privacy policy?.";
                dialog.cancelable = true;
                dialog.positiveButtonText = "Yes";
                // PolicyClickListener follows the same pattern, with 0 for Yes and 1 for No.
                dialog.positiveButtonListener = new PolicyClickListener(this, 0);
                dialog.negativeButtonText = "No";
                dialog.negativeButtonListener = new PolicyClickListener(this, 1);
                alertBuilder.create().show();
                return;
            }
            default: {
                try {
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    // The share text joins a dash, the app name and a store link built from the
                    // package name, so it follows whichever package is running.
                    intent.putExtra("android.intent.extra.TEXT",
                            "-"
                                    + activity.getResources().getString(R.string.app_name)
                                    + "\n\nNow Android App on Google Play Store"
                                    + "\nhttps://play.google.com/store/apps/details?id="
                                    + activity.getPackageName());
                    activity.startActivity(Intent.createChooser(intent, "Share app using"));
                    return;
                } catch (Exception e) {
                    return;
                }
            }
        }
    }
}

/*
 * Reacts to full-screen ad events according to callbackType. Types 0 and 1 work with AdHelper's
 * shared loadingDialog and pendingAction. Type 2 and any other value cast callback to
 * SplashAdLoadCallback and drive its SplashScreen. SplashAdLoadCallback.handleLoadedAd creates
 * types 2 and 3, and every event is logged under one tag.
 */
package app.ui;

import android.app.Dialog;
import android.util.Log;

import com.google.android.gms.internal.ads.InterstitialLoader;
import com.briledor.photo.edit.R;
import com.briledor.photo.edit.SplashScreen;

import actions.PendingAction;
import adcore.RequestOptions;
import adkit.AdLoadRequest;
import adload.LoadCallback;
import ads.AdHelper;
import interstitial.FullScreenCallback;

public final class AdFullScreenCallback extends FullScreenCallback {
    public final int callbackType;
    /**
     * Its runtime type must match callbackType. Type 0 casts it to InterstitialCallback when
     * showing fails, and types other than 0 and 1 cast it to SplashAdLoadCallback, so a mismatch
     * throws ClassCastException.
     */
    public final LoadCallback callback;

    public AdFullScreenCallback(LoadCallback callback, int callbackType) {
        this.callbackType = callbackType;
        this.callback = callback;
    }

    /**
     * On dismissal, types 0 and 1 close AdHelper.loadingDialog if it is showing and run AdHelper.pendingAction. Splash
     * types open the next screen.
     */
    @Override
    public final void onAdDismissed() {
        Dialog dialog;
        Dialog dialog2;
        PendingAction pendingCallback;
        SplashScreen splashScreen;
        SplashScreen splashScreen2;
        int callbackType = this.callbackType;
        switch (callbackType) {
            case 0:
            case 1:
                Log.d("interstitialAd==>", "The ad was dismissed.");
                // The dialog is dismissed only when it exists and is showing; a null dialog is
                // simply skipped.
                dialog = AdHelper.loadingDialog;
                if (dialog != null && dialog.isShowing()) {
                    dialog2 = AdHelper.loadingDialog;
                    dialog2.dismiss();
                }
                pendingCallback = AdHelper.pendingAction;
                if (pendingCallback != null) {
                    pendingCallback.perform();
                    // Cleared after perform() so a later dismissal cannot run the same callback twice.
                    AdHelper.pendingAction = null;
                    return;
                }
                return;
            case 2:
                ((SplashAdLoadCallback) callback).splashScreen.getClass();
                Log.d("interstitialAd==>", "The ad was dismissed.");
                splashScreen2 = ((SplashAdLoadCallback) callback).splashScreen;
                splashScreen2.openNextScreen();
                return;
            default:
                ((SplashAdLoadCallback) callback).splashScreen.getClass();
                Log.d("interstitialAd==>", "The ad was dismissed.");
                splashScreen = ((SplashAdLoadCallback) callback).splashScreen;
                splashScreen.openNextScreen();
                return;
        }
    }

    @Override
    public final void onAdFailedToShow() {
        Dialog dialog;
        Dialog dialog2;
        PendingAction pendingCallback;
        int callbackType = this.callbackType;
        switch (callbackType) {
            case 0:
                Log.d("interstitialAd==>", "The ad failed to show.");
                // Type 0 hands the failure to AdHelper.continueAfterAd with the activity instead of running the
                // pending callback.
                AdHelper.continueAfterAd(((InterstitialCallback) callback).activity);
                return;
            case 1:
                Log.d("interstitialAd==>", "The ad failed to show.");
                dialog = AdHelper.loadingDialog;
                if (dialog != null && dialog.isShowing()) {
                    dialog2 = AdHelper.loadingDialog;
                    dialog2.dismiss();
                }
                pendingCallback = AdHelper.pendingAction;
                if (pendingCallback != null) {
                    pendingCallback.perform();
                    AdHelper.pendingAction = null;
                    return;
                }
                return;
            case 2:
                ((SplashAdLoadCallback) callback).splashScreen.getClass();
                Log.d("interstitialAd==>", "The ad failed to show.");
                SplashScreen splashScreen = ((SplashAdLoadCallback) callback).splashScreen;
                splashScreen.getClass();
                // The retry's load callback is type 1, so a failed retry load opens the next
                // screen instead of retrying again. A loaded retry gets a type-3 callback, whose
                // own failure also moves on, which bounds the chain to one retry.
                InterstitialLoader.load(splashScreen, splashScreen.getString(R.string.intertitial_ads), new AdLoadRequest(new RequestOptions(4)), new SplashAdLoadCallback(splashScreen, 1));
                return;
            default:
                ((SplashAdLoadCallback) callback).splashScreen.getClass();
                Log.d("interstitialAd==>", "The ad failed to show.");
                ((SplashAdLoadCallback) callback).splashScreen.openNextScreen();
                return;
        }
    }

    @Override
    public final void onAdShown() {
        // Showing has no effect beyond logging, whatever the type.
        switch (this.callbackType) {
            case 0:
                Log.d("interstitialAd==>", "The ad was shown.");
                return;
            case 1:
                Log.d("interstitialAd==>", "The ad was shown.");
                return;
            case 2:
                Log.d("interstitialAd==>", "The ad was shown.");
                return;
            default:
                Log.d("interstitialAd==>", "The ad was shown.");
                return;
        }
    }
}

package app.ui;

import android.app.Activity;
import android.util.Log;

import adload.LoadCallback;
import ads.AdHelper;
import errors.ErrorInfo;
import interstitial.LoadedInterstitial;

/**
 * Interstitial load callback whose failure handling depends on {@code kind}:
 * <ul>
 *     <li>0: on load failure, log it and hand the activity to
 *     {@link AdHelper#continueAfterAd(Activity)}.</li>
 *     <li>any other value: on load failure, log it, dismiss the loading dialog
 *     and destroy the cached ad.</li>
 * </ul>
 * On load success both kinds dismiss the loading dialog, show the interstitial
 * and attach an {@link AdFullScreenCallback}.
 */
public final class InterstitialCallback extends LoadCallback {

    /**
     * The stored activity is where the ad is shown and what continueAfterAd receives when kind is
     * 0.
     */
    public final Activity activity;
    public final int kind;

    public InterstitialCallback(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAdLoaded(Object ad) {
        showAd((LoadedInterstitial) ad);
    }

    @Override
    public void onAdFailedToLoad(ErrorInfo error) {
        // The cast assumes the error message is a String.
        Log.i("interstitialAd==>", (String) error.message);
        if (kind == 0) {
            AdHelper.continueAfterAd(activity);
        } else {
            // Only the non-zero kind dismisses the dialog on failure, and only if it is present
            // and showing.
            if ((AdHelper.loadingDialog != null) && AdHelper.loadingDialog.isShowing()) {
                AdHelper.loadingDialog.dismiss();
            }
            if (AdHelper.cachedAd != null) {
                AdHelper.cachedAd.destroy();
                // Nulling the field after destroy stops a later failure from destroying the same
                // ad twice.
                AdHelper.cachedAd = null;
            }
        }
    }

    public void showAd(LoadedInterstitial interstialAd) {
        Log.i("interstitialAd==>", "onAdLoaded");
        if ((AdHelper.loadingDialog != null) && AdHelper.loadingDialog.isShowing()) {
            AdHelper.loadingDialog.dismiss();
        }
        interstialAd.show(activity);
        // Collapses kind to two values: 0 stays 0 and every other kind becomes 1.
        interstialAd.setFullScreenCallback(new AdFullScreenCallback(this, kind == 0 ? 0 : 1));
    }
}

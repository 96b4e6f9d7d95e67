package ads;

import android.app.Activity;
import android.app.ProgressDialog;

import com.BrideTor.CommonDataClass;
import com.briledor.photo.edit.R;
import com.google.android.gms.internal.ads.InterstitialLoader;

import actions.PendingAction;
import adcore.RequestOptions;
import adkit.AdLoadRequest;
import app.ui.InterstitialCallback;
import interstitial.LoadedInterstitial;

/**
 * The interstitial gate: a screen stores its next step in {@link #pendingAction} and calls
 * {@link #showAd}; the step runs after the ad, or at once when offline.
 */
public final class AdHelper {
    public static PendingAction pendingAction;
    public static ProgressDialog loadingDialog;
    public static LoadedInterstitial cachedAd;

    private AdHelper() {
    }

    /** Offline the pending action runs at once; online a loading dialog shows while the ad loads. */
    public static void showAd(Activity activity) {
        if (!CommonDataClass.isNetworkAvailable(activity)) {
            continueAfterAd(activity);
            return;
        }
        loadingDialog = new ProgressDialog(activity);
        loadingDialog.setMessage("Loading Ad...");
        loadingDialog.show();
        InterstitialLoader.load(activity, activity.getString(R.string.intertitial_ads),
                new AdLoadRequest(new RequestOptions(4)), new InterstitialCallback(activity, 0));
    }

    /** Dismisses the loading dialog if it is showing, then runs and clears the pending action. */
    public static void continueAfterAd(Activity activity) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (pendingAction != null) {
            pendingAction.perform();
            pendingAction = null;
        }
    }
}

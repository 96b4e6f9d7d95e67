/*
 * Handles interstitial load results for the splash screen in two rounds. Type 0 is the first
 * attempt, and on load failure it requests another interstitial with a type-1 callback. Type 1
 * gives up and opens the next screen. A loaded ad is shown at once and given an
 * AdFullScreenCallback of type 2 for the first round or type 3 for later rounds.
 */
package app.ui;

import android.util.Log;

import com.google.android.gms.internal.ads.InterstitialLoader;
import com.briledor.photo.edit.R;
import com.briledor.photo.edit.SplashScreen;

import adcore.RequestOptions;
import adkit.AdLoadRequest;
import adload.LoadCallback;
import errors.ErrorInfo;
import interstitial.LoadedInterstitial;

public final class SplashAdLoadCallback extends LoadCallback {
    public final int callbackType;
    public final SplashScreen splashScreen;

    public SplashAdLoadCallback(SplashScreen splashScreen, int callbackType) {
        this.callbackType = callbackType;
        this.splashScreen = splashScreen;
    }

    @Override
    public final void onAdFailedToLoad(ErrorInfo loadAdError) {
        SplashScreen splashScreen = this.splashScreen;
        switch (this.callbackType) {
            case 0:
                Log.i("interstitialAd==>", loadAdError.message);
                splashScreen.getClass();
                // The retry uses type 1, so at most one extra load starts from this path.
                InterstitialLoader.load(splashScreen, splashScreen.getString(R.string.intertitial_ads), new AdLoadRequest(new RequestOptions(4)), new SplashAdLoadCallback(splashScreen, 1));
                return;
            default:
                Log.i("interstitialAd==>", loadAdError.message);
                splashScreen.getClass();
                splashScreen.openNextScreen();
                return;
        }
    }

    @Override
    public final void onAdLoaded(Object obj) {
        // Both branches cast to LoadedInterstitial; the per-type work happens in handleLoadedAd.
        switch (this.callbackType) {
            case 0:
                handleLoadedAd((LoadedInterstitial) obj);
                return;
            default:
                handleLoadedAd((LoadedInterstitial) obj);
                return;
        }
    }

    public final void handleLoadedAd(LoadedInterstitial interstitialAd) {
        int callbackType = this.callbackType;
        SplashScreen splashScreen = this.splashScreen;
        switch (callbackType) {
            case 0:
                splashScreen.getClass();
                Log.i("interstitialAd==>", "onAdLoaded");
                interstitialAd.show(splashScreen);
                // The type passed on keeps the full-screen callback in the same round: 2 follows a
                // first-round load and 3 a retry.
                interstitialAd.setFullScreenCallback(new AdFullScreenCallback(this, 2));
                return;
            default:
                splashScreen.getClass();
                Log.i("interstitialAd==>", "onAdLoaded");
                interstitialAd.show(splashScreen);
                interstitialAd.setFullScreenCallback(new AdFullScreenCallback(this, 3));
                return;
        }
    }
}

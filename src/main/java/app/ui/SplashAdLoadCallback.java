package app.ui;

import android.util.Log;

import com.google.android.gms.internal.ads.un;
import com.briledor.photo.edit.R;
import com.briledor.photo.edit.SplashScreen;

/**
 * callbackType 0 is the first interstitial load. Any other value is the retry, whose failure moves
 * on to the next screen.
 */
public final class SplashAdLoadCallback extends d3.d_2 {
    public final int callbackType;
    public final SplashScreen splashScreen;

    public SplashAdLoadCallback(SplashScreen splashScreen, int callbackType) {
        this.callbackType = callbackType;
        this.splashScreen = splashScreen;
    }

    @Override
    public final void l(c3.l_2 loadAdError) {
        SplashScreen splashScreen = this.splashScreen;
        switch (this.callbackType) {
            case 0:
                Log.i("interstitialAd==>", (String) loadAdError.m);
                splashScreen.getClass();
                // A failed first load retries once with a type 1 callback, so a second failure
                // cannot retry again.
                d3.a_2 requestBuilder = new d3.a_2(4, 0);
                un.d(splashScreen, splashScreen.getString(R.string.intertitial_ads), new d3.b(requestBuilder), new SplashAdLoadCallback(splashScreen, 1));
                return;
            default:
                Log.i("interstitialAd==>", (String) loadAdError.m);
                splashScreen.getClass();
                splashScreen.openNextScreen();
                return;
        }
    }

    @Override
    public final void m(Object obj) {
        switch (this.callbackType) {
            case 0:
                handleLoadedAd((un) obj);
                return;
            default:
                handleLoadedAd((un) obj);
                return;
        }
    }

    /**
     * Both types show the ad the same way; only the full-screen callback type differs.
     */
    public final void handleLoadedAd(un interstitialAd) {
        int callbackType = this.callbackType;
        SplashScreen splashScreen = this.splashScreen;
        switch (callbackType) {
            case 0:
                splashScreen.getClass();
                Log.i("interstitialAd==>", "onAdLoaded");
                interstitialAd.c(splashScreen);
                // Full-screen type 2 reloads if showing fails. Type 3, used after a retry, just
                // moves on.
                interstitialAd.b(new AdFullScreenCallback(this, 2));
                return;
            default:
                splashScreen.getClass();
                Log.i("interstitialAd==>", "onAdLoaded");
                interstitialAd.c(splashScreen);
                interstitialAd.b(new AdFullScreenCallback(this, 3));
                return;
        }
    }
}

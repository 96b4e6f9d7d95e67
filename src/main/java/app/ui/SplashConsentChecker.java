package app.ui;

import android.content.SharedPreferences;

import o4.s0_2;

public final class SplashConsentChecker {
    public final SplashAdListener listener;

    public SplashConsentChecker(SplashAdListener splashAdListener) {
        this.listener = splashAdListener;
    }

    /**
     * Reads consent under the same monitor as SplashAdListener.
     */
    public final void checkConsent() {
        SplashAdListener splashAdListener = this.listener;
        s0_2 consentInformation = splashAdListener.splashScreen.adLoader;
        boolean canRequest;
        synchronized (consentInformation.d) {
            canRequest = consentInformation.e;
        }
        // With stored consent_status 3, the load flag is saved and the ad is shown.
        // loadConsentForm still runs in every case.
        if (canRequest && consentInformation.a.b.getInt("consent_status", 0) == 3) {
            SharedPreferences.Editor edit = splashAdListener.splashScreen.getSharedPreferences("LoadAdShared", 0).edit();
            edit.putBoolean("getLoadAdShared", true);
            edit.apply();
            splashAdListener.splashScreen.showAdThenNext();
        }
        splashAdListener.splashScreen.loadConsentForm();
    }
}

/*
 * Runs when the consent form is dismissed or cannot be shown. It reads updateRequested under the
 * consent status lock. When an update was requested and the stored status is 3, it records
 * getLoadAdShared and shows the ad. In every case it then asks the splash screen to load the
 * consent form again.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import consent.ConsentStatus;

public final class SplashConsentChecker implements consent.FormDismissedListener {
    public final SplashAdListener listener;

    public SplashConsentChecker(SplashAdListener splashAdListener) {
        this.listener = splashAdListener;
    }

    public final void checkConsent() {
        SplashAdListener splashAdListener = this.listener;
        ConsentStatus consentInformation = splashAdListener.splashScreen.consentStatus;
        boolean canRequest;
        synchronized (consentInformation.lock) {
            canRequest = consentInformation.updateRequested;
        }
        if (canRequest && consentInformation.prefs.getInt("consent_status", 0) == 3) {
            // apply() saves the flag in the background, and showAdThenNext does not wait for it.
            SharedPreferences.Editor edit = splashAdListener.splashScreen.getSharedPreferences("LoadAdShared", Context.MODE_PRIVATE).edit();
            edit.putBoolean("getLoadAdShared", true);
            edit.apply();
            splashAdListener.splashScreen.showAdThenNext();
        }
        splashAdListener.splashScreen.loadConsentForm();
    }
}

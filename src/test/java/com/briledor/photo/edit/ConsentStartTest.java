/*
 * Follows the launcher SplashScreen to Activity_permission: online through the consent form and
 * the interstitial, offline straight on. launch() builds the splash, waits on the consent
 * requester's executor when a consent flow exists, then runs the main looper so posted work
 * completes. next() pops the next started activity. Ad progress is checked through the logs under
 * the interstitialAd==> tag. Every path must start the permission screen exactly once.
 */
package com.briledor.photo.edit;

import static android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;

import app.ui.SplashAdLoadCallback;
import errors.ErrorInfo;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The launcher SplashScreen through consent and the interstitial gate. */
@RunWith(RobolectricTestRunner.class)
public class ConsentStartTest {
    private static final String PERMISSION = Activity_permission.class.getName();

    private static void online() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities nc = ShadowNetworkCapabilities.newInstance();
        shadowOf(nc).addCapability(NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), nc);
    }

    private static SplashScreen launch() throws Exception {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // consentStatus is null when no consent flow started, as on the second launch.
        if (splash.consentStatus != null) {
            ((ExecutorService) splash.consentStatus.requester.executor).submit(() -> { }).get();
        }
        // Runs whatever has been posted back to the main thread by this point.
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    private static String next(SplashScreen splash) {
        Intent intent = shadowOf(splash).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private static boolean logged(String message) {
        // Matches the whole message exactly, not a substring.
        return ShadowLog.getLogsForTag("interstitialAd==>").stream().anyMatch(l -> l.msg.equals(message));
    }

    @Test
    public void freshInstallOnlineConsentsThenShowsInterstitial() throws Exception {
        online();
        SplashScreen splash = launch();
        Dialog form = ShadowDialog.getLatestDialog();
        assertTrue(form.isShowing());
        // While the form shows, nothing has been started yet.
        assertNull(next(splash));
        ArrayList<View> buttons = new ArrayList<>();
        form.getWindow().getDecorView().findViewsWithText(buttons, "Consent", View.FIND_VIEWS_WITH_TEXT);
        buttons.get(0).performClick();
        assertFalse(form.isShowing());
        // Tapping Consent dismisses the form, stores 3 as consent_status and sets the
        // getLoadAdShared flag.
        assertEquals(3, splash.consentStatus.prefs.getInt("consent_status", 0));
        assertTrue(splash.getSharedPreferences("LoadAdShared", 0).getBoolean("getLoadAdShared", false));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(logged("The ad was shown.") && logged("The ad was dismissed."));
        // Once the ad has been shown and dismissed, the permission screen starts, and only once.
        assertEquals(PERMISSION, next(splash));
        assertNull(next(splash));

        ShadowLog.reset();
        SplashScreen second = launch();
        // A second launch after consent runs no consent flow but still shows the ad before the
        // permission screen.
        assertNull(second.consentStatus);
        assertTrue(logged("The ad was shown.") && logged("The ad was dismissed."));
        assertEquals(PERMISSION, next(second));
    }

    /**
     * Offline the start shows no form and goes on at once. Then a first load's failure is handed in
     * as the loader would; the retry's load fails offline for real.
     */
    @Test
    public void offlineGoesOnAtOnceAndFirstLoadFailureRetriesOnce() throws Exception {
        SplashScreen splash = launch();
        assertNull(ShadowDialog.getLatestDialog());
        // Offline, no form appears and the permission screen starts at once.
        assertEquals(PERMISSION, next(splash));
        ErrorInfo error = new ErrorInfo(ErrorInfo.DOMAIN, ErrorInfo.CODE_NETWORK_ERROR, "Network error.");
        new SplashAdLoadCallback(splash, 0).onAdFailedToLoad(error);
        // The failure triggers a retry instead of starting anything at once.
        assertNull(next(splash));
        shadowOf(Looper.getMainLooper()).idle();
        // Idling lets the retry fail offline, which starts the permission screen again, exactly
        // once.
        assertEquals(PERMISSION, next(splash));
        assertNull(next(splash));
    }
}

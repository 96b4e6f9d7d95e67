/*
 * Exercises MainActivity's menu buttons, its Yes/No dialogs, the Back confirmation and the banner
 * row. online() marks the active network as validated before the screen is built. With it, rate
 * and privacy open their pages and the banner loads. Without it, they show a "connect" toast and
 * the banner row is collapsed to height 0. Every dialog button is pressed through press(), which
 * runs the main looper so the button's listener has taken effect before anything is asserted.
 */
package com.briledor.photo.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

/** The home screen's menu, dialogs, Back and banner. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    /**
     * Must run before home(), since the screen decides at setup whether to add the banner. The
     * VALIDATED capability is set on whatever network is currently active.
     */
    private static void online() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities nc = ShadowNetworkCapabilities.newInstance();
        shadowOf(nc).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), nc);
    }

    private static MainActivity home() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Taps a dialog button; its listener runs from the main looper. */
    private static void press(AlertDialog dialog, int which) {
        // The click only queues the listener, so the looper is idled before checking that the
        // dialog has closed.
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    /**
     * Returns null when the tap started no activity.
     */
    private static Intent tap(MainActivity home, int id) {
        home.findViewById(id).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    /** Taps a dialog's Yes and returns the screen started by it. */
    private static Intent answerYes(MainActivity home, int menuId, String title) {
        // A menu tap that asks first must start nothing by itself; only the dialog appears.
        assertNull(tap(home, menuId));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(title, shadowOf(dialog).getTitle());
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        // Null when Yes started nothing, as happens offline.
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void menuButtonsOpenTheirScreens() {
        MainActivity home = home();
        assertEquals(GridViewClass.class.getName(), tap(home, R.id.starbsframview).getComponent().getClassName());
        // The frames button finishes the home screen, so a fresh one is built for the next tap.
        assertTrue(home.isFinishing());
        home = home();
        assertEquals(WrokCreation.class.getName(), tap(home, R.id.imgcareatoins).getComponent().getClassName());
        // Share goes through a chooser; the text it sends is the wrapped intent's EXTRA_TEXT.
        Intent chooser = tap(home(), R.id.sharepappigmview);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("-Photo Frame\n\nNow Android App on Google Play Store"
                + "\nhttps://play.google.com/store/apps/details?id=com.briledor.photo.edit",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void offlineRateAndPrivacyToastAndBannerRowCollapsed() {
        MainActivity home = home();
        // Offline: no banner view is created and the banner row's height is forced to 0.
        assertNull(home.bannerAdView);
        assertEquals(0, home.findViewById(R.id.relBannerAds).getLayoutParams().height);
        assertNull(answerYes(home, R.id.rateappigmview, "Rate Application"));
        assertEquals("Please Connect Internet....", ShadowToast.getTextOfLatestToast());
        // Cleared so the second check cannot pass on the first toast's text.
        ShadowToast.reset();
        assertNull(answerYes(home, R.id.moreappigmview, "Privacy Policy"));
        assertEquals("Please Connect Internet....", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void onlineRateAndPrivacyOpenPagesAndBannerLoads() {
        online();
        MainActivity home = home();
        // Online: the banner is attached to adContainer, has a request and has been laid out with
        // a nonzero height.
        assertSame(home.adContainer, home.bannerAdView.getParent());
        assertTrue(home.bannerAdView.request != null && home.bannerAdView.getHeight() > 0);
        assertEquals("market://details?id=com.briledor.photo.edit",
                answerYes(home, R.id.rateappigmview, "Rate Application").getDataString());
        assertEquals("https://www.example.com/privacy-policy.html",
                answerYes(home, R.id.moreappigmview, "Privacy Policy").getDataString());
        // Going online produced no toast at all.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backAsksBeforeExiting() {
        MainActivity home = home();
        home.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Exit Application.", shadowOf(dialog).getTitle());
        // No leaves the screen running; a second Back and Yes then finishes it.
        press(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(home.isFinishing());
        home.onBackPressed();
        press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(home.isFinishing());
    }
}

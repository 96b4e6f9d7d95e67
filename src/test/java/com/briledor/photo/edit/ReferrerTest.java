/*
 * Checks under Robolectric that the install-referrer broadcast stores its referrer and a timestamp
 * in default preferences only once, and that the resumed screen logs the stored value. Each test
 * broadcasts through send, which drains the main looper, then reads preferences or the captured
 * log through heard.
 */
package com.briledor.photo.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** The install referrer is stored once and announced to the visible screen. */
@RunWith(RobolectricTestRunner.class)
public class ReferrerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

    private void send(String action, String referrer) {
        Intent intent = new Intent(action);
        if (referrer != null) {
            intent.putExtra("referrer", referrer);
        }
        app.sendBroadcast(intent);
        // Broadcasts are delivered on the main looper, so without idling no receiver would have
        // run when the assertions read preferences or logs.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean heard(String tag, String referrer) {
        // Matches on the suffix only: a message ending in REFERRER_DATA: utm_source=first counts
        // for that referrer, whatever text precedes it.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.msg.endsWith("REFERRER_DATA: " + referrer));
    }

    private static final String REFERRER = "com.android.vending.INSTALL_REFERRER";

    @Test
    public void firstReferrerStoredAndHeardByMainScreen() {
        Robolectric.buildActivity(MainActivity.class).setup();
        send(REFERRER, "utm_source=first");
        long date = prefs.getLong("REFERRER_DATE", 0);
        assertTrue(date > 0);
        assertEquals("utm_source=first", prefs.getString("REFERRER_DATA", null));
        assertTrue(heard("MainActivity", "utm_source=first"));

        send(REFERRER, "utm_source=second");
        // The second broadcast changes neither the timestamp nor the data, so the first referrer
        // is kept.
        assertEquals(date, prefs.getLong("REFERRER_DATE", 0));
        assertEquals("utm_source=first", prefs.getString("REFERRER_DATA", null));
    }

    @Test
    public void splashScreenHearsOnlyWhileResumed() {
        app.getSharedPreferences("LoadAdShared", 0).edit().putBoolean("getLoadAdShared", true).apply();
        // setup takes the screen to resumed and pause leaves it paused before the first broadcast
        // arrives.
        ActivityController<SplashScreen> splash = Robolectric.buildActivity(SplashScreen.class).setup().pause();
        send(REFERRER, "utm_source=paused");
        assertFalse(heard("SplashScreen", "utm_source=paused"));
        splash.resume();
        send(REFERRER, "utm_source=later");
        // After resuming, the later broadcast makes the screen log the stored value, which is
        // still the paused referrer, not utm_source=later.
        assertTrue(heard("SplashScreen", "utm_source=paused"));
    }

    @Test
    public void wrongActionOrNoExtrasStoresNothing() {
        Robolectric.buildActivity(MainActivity.class).setup();
        send("android.intent.action.OTHER", "utm_source=x");
        send(REFERRER, null);
        // Neither the unrelated action nor the referrer broadcast without extras may write a key
        // or a log line; preferences start empty because Robolectric gives each test a fresh
        // application.
        assertFalse(prefs.contains("REFERRER_DATE") || prefs.contains("REFERRER_DATA"));
        assertTrue(ShadowLog.getLogsForTag("MainActivity").isEmpty());
    }
}

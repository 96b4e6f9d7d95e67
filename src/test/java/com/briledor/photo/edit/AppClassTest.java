/*
 * Checks what CommonDataClass.onCreate sets up: the first-launch timestamp, the image loader and
 * the network check. Robolectric has already run onCreate for the test application before each
 * test. The tests therefore call it a second time to see what a repeat start leaves alone.
 */
package com.briledor.photo.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.preference.PreferenceManager;
import android.util.Log;

import com.BrideTor.CommonDataClass;
import imageloader.ImageLoader;
import imageloader.ImageLoaderConfiguration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The application's start (first launch, image loader, network check). */
@RunWith(RobolectricTestRunner.class)
public class AppClassTest {
    /**
     * The test application is an instance of the manifest's application class, so the cast holds.
     */
    private final CommonDataClass app = (CommonDataClass) RuntimeEnvironment.getApplication();

    @Test
    public void firstLaunchStoredOnce() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        long first = prefs.getLong("FIRST_LAUNCH", 0);
        // The startup onCreate has already stored a positive FIRST_LAUNCH.
        assertTrue(first > 0);
        prefs.edit().putLong("FIRST_LAUNCH", 1).apply();
        // An existing value, here 1, is not overwritten by a later start.
        app.onCreate();
        assertEquals(1, prefs.getLong("FIRST_LAUNCH", 0));
    }

    @Test
    public void imageLoaderInitialisedOnceSecondInitOnlyWarns() {
        ImageLoader loader = ImageLoader.getInstance();
        // Clearing both fields makes the singleton look uninitialised, so the next onCreate
        // configures it afresh.
        loader.configuration = null;
        loader.engine = null;
        app.onCreate();
        ImageLoaderConfiguration configuration = loader.configuration;
        assertNotNull(loader.engine);
        // The logs are cleared so that the first ImageLoader entry comes from the repeated init.
        ShadowLog.reset();
        app.onCreate();
        assertSame(configuration, loader.configuration);
        assertEquals(Log.WARN, ShadowLog.getLogsForTag("ImageLoader").get(0).type);
    }

    @Test
    public void networkAvailableOnlyWhenValidated() {
        // Robolectric's default active network lacks the validated capability, so the check
        // answers false until that capability is added.
        assertFalse(CommonDataClass.isNetworkAvailable(app));
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities nc = ShadowNetworkCapabilities.newInstance();
        shadowOf(nc).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), nc);
        assertTrue(CommonDataClass.isNetworkAvailable(app));
    }
}

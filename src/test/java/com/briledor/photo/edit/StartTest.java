/*
 * Launches SplashScreen on a fresh Robolectric app and reports the simple class name of the
 * activity it starts next, once its consent requester's executor and the main looper have drained.
 */
package com.briledor.photo.edit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;


import java.util.concurrent.ExecutorService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's start: the launcher SplashScreen on a fresh install, offline; prints the screens it reaches. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private static String start() throws Exception {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        ((ExecutorService) splash.consentStatus.requester.executor).submit(() -> { }).get();
        // The empty task submitted just before has finished when get returns; idling then runs
        // callbacks posted to the main looper before the next activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        // com.briledor.photo.edit.MainActivity becomes MainActivity.
        String screen = next.getComponent().getClassName().replace("com.briledor.photo.edit.", "");
        System.out.println("SplashScreen -> " + screen);
        return screen;
    }

    @Test
    public void freshInstallOfflineEndsOnPermissionScreen() throws Exception {
        assertEquals("Activity_permission", start());
    }

    @Test
    public void withImagePermissionEndsOnMainActivity() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // This grant is the only difference from the first test, and it turns Activity_permission
        // into MainActivity.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        assertEquals("MainActivity", start());
    }
}

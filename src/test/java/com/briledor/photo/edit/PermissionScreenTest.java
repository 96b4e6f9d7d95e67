/*
 * Tests Activity_permission, which asks for READ_MEDIA_IMAGES under code 101 when its button is
 * tapped. tapAndAnswer() plays the platform's part by granting or withholding the permission and
 * then delivering the result. A grant starts MainActivity and finishes the screen. A denial shows
 * a dialog whose buttons either close it or open the app's settings page with a toast, leaving the
 * screen open.
 */
package com.briledor.photo.edit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The permission screen asks on a tap and goes on, or explains a denial. */
@RunWith(RobolectricTestRunner.class)
public class PermissionScreenTest {
    private static final String[] MEDIA = {Manifest.permission.READ_MEDIA_IMAGES};

    /** Taps the button and answers the request as the platform would. */
    private static Activity_permission tapAndAnswer(boolean grant) {
        // A new screen is built for each call, so every test starts with nothing requested.
        Activity_permission screen = Robolectric.buildActivity(Activity_permission.class).setup().get();
        screen.findViewById(R.id.igmvid_permission).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        assertEquals(101, request.requestCode);
        assertArrayEquals(MEDIA, request.requestedPermissions);
        // Robolectric records the request as a started activity with this action; taking it off
        // the queue keeps later getNextStartedActivity checks clean.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(screen).getNextStartedActivity().getAction());
        if (grant) {
            // Granted in the shadow application before the result arrives, so any re-check by the
            // screen sees it granted.
            shadowOf(screen.getApplication()).grantPermissions(MEDIA);
        }
        // 0 is PackageManager.PERMISSION_GRANTED and -1 is PERMISSION_DENIED.
        screen.onRequestPermissionsResult(101, MEDIA, new int[] {grant ? 0 : -1});
        return screen;
    }

    @Test
    public void grantedOpensMainActivity() {
        Activity_permission screen = tapAndAnswer(true);
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void deniedDialogClosesOrOpensSettingsWithToast() {
        Activity_permission screen = tapAndAnswer(false);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.butonvews).performClick();
        assertFalse(dialog.isShowing());
        // The butonvews button only dismisses and starts nothing.
        assertNull(shadowOf(screen).getNextStartedActivity());

        // A second denial raises a new dialog so the other button can be tested.
        screen.onRequestPermissionsResult(101, MEDIA, new int[] {-1});
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.onaybtnviews).performClick();
        // Lets any work the button posted to the main looper run before the dialog and started
        // activity are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        Intent settings = shadowOf(screen).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        // The data is a "package:" Uri naming this app, so settings opens its details page.
        assertEquals("package:com.briledor.photo.edit", settings.getDataString());
        assertEquals("Please Give Permission First !!!", ShadowToast.getTextOfLatestToast());
        // Opening settings leaves this screen open, unlike the grant path.
        assertFalse(screen.isFinishing());
    }
}

/*
 * Drives the frame grid's Back press through the interstitial gate, offline and online, and checks
 * that the queued action runs exactly once. Each test starts from cleared static gate fields.
 * back() builds a fresh grid, presses Back and reports which activity it started. The online case
 * first marks the active network as validated. It then feeds a load straight through
 * InterstitialLoader with a counting action, to show that the gate runs and clears whatever action
 * is pending.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import actions.PendingAction;
import adcore.RequestOptions;
import adkit.AdLoadRequest;
import app.ui.InterstitialCallback;
import com.briledor.photo.edit.GridViewClass;
import com.briledor.photo.edit.MainActivity;
import com.google.android.gms.internal.ads.InterstitialLoader;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The interstitial gate (AdHelper) as the frame grid's Back uses it. */
@RunWith(RobolectricTestRunner.class)
public class AdGateTest {
    private GridViewClass grid;

    @Before
    public void setUp() {
        // The gate's fields are static and outlive a single test, so a dialog or action left by
        // one test would otherwise be seen by the next.
        AdHelper.pendingAction = null;
        AdHelper.loadingDialog = null;
    }

    private static void online() {
        // Adds the validated capability to the active network; without it the app's network check
        // answers false, as AppClassTest shows.
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities nc = ShadowNetworkCapabilities.newInstance();
        shadowOf(nc).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), nc);
    }

    private String back() {
        grid = Robolectric.buildActivity(GridViewClass.class).setup().get();
        grid.onBackPressed();
        Intent next = shadowOf(grid).getNextStartedActivity();
        // Returns the started activity's class name, or null when Back has started nothing yet.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void offlineRunsThePendingActionAtOnce() {
        assertEquals(MainActivity.class.getName(), back());
        assertTrue(grid.isFinishing());
        assertNull(AdHelper.loadingDialog);
        assertNull(AdHelper.pendingAction);
    }

    @Test
    public void onlineShowsLoadingDialogThenRunsActionOnceOnDismissal() {
        online();
        // Online, Back starts nothing at first and shows the loading dialog instead.
        assertNull(back());
        assertTrue(AdHelper.loadingDialog.isShowing());
        // Running the main looper dismisses the dialog and starts MainActivity; the second lookup
        // returning null proves it started only once.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AdHelper.loadingDialog.isShowing());
        assertEquals(MainActivity.class.getName(), shadowOf(grid).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(grid).getNextStartedActivity());
        assertNull(AdHelper.pendingAction);

        int[] runs = {0};
        AdHelper.pendingAction = new PendingAction() {
            @Override
            public void perform() {
                runs[0]++;
            }
        };
        // A load driven directly through the loader must also run the pending action once and then
        // clear it.
        InterstitialLoader.load(grid, "unit", new AdLoadRequest(new RequestOptions(4)), new InterstitialCallback(grid, 1));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, runs[0]);
        assertNull(AdHelper.pendingAction);
    }
}

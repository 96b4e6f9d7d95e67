/*
 * Covers WrokCreation, the screen that lists the images found under Pictures/photosframes. save()
 * writes small real JPEGs into that folder before the screen is opened. The test then waits for
 * Glide to decode the thumbnails before checking the grid's image views. A tap on a tile starts
 * ShareAppActivity with that file's Uri and finishes the screen. Offline with no files, the grid
 * is empty, no banner is added and Back starts MainActivity.
 */
package com.briledor.photo.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import adbanner.BannerView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** My Creations lists the images saved under Pictures/photosframes. */
@RunWith(RobolectricTestRunner.class)
public class MyCreationsTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * The shared Pictures folder's "photosframes" subfolder, which the screen is expected to scan.
     */
    private final File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "photosframes");

    private File save(String name) throws Exception {
        // Returns false when the folder already exists, which is fine for the second and third
        // saves.
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // A first decode on the main thread: Robolectric's native runtime sets up its JNI class
        // table lazily, and two decode threads doing that at once abort the JVM.
        BitmapFactory.decodeFile(file.getPath());
        // An absolute path, so it compares equal to the paths held by the screen's adapter.
        return file.getAbsoluteFile();
    }

    /** Waits until both Glide decode threads are free, then delivers their results. */
    private void awaitThumbnails() throws Exception {
        // Reaches into Glide's decode executor; the cast assumes it is an ExecutorService.
        ExecutorService pool = (ExecutorService) com.bumptech.glide.GlideLoader.with(app).loader.decodeExecutor;
        CountDownLatch both = new CountDownLatch(2);
        // Each task counts down and then blocks until the other has also counted down. The two can
        // therefore only finish while running at the same time on two threads. With a one-thread
        // pool this would never return.
        Callable<Object> meet = () -> { both.countDown(); both.await(); return null; };
        // invokeAll returns only after both tasks complete, by which point the decodes queued
        // ahead of them have left the threads.
        pool.invokeAll(Arrays.asList(meet, meet));
        // Runs the decode results that were posted to the main thread, so the ImageViews now hold
        // drawables.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static WrokCreation open() {
        WrokCreation a = Robolectric.buildActivity(WrokCreation.class).setup().get();
        // Runs work the screen posted during setup before the test looks at it.
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    @Test
    public void tapOnASavedImageOpensItsShareScreen() throws Exception {
        // Online, so the screen adds a BannerView to its ad container.
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities nc = ShadowNetworkCapabilities.newInstance();
        shadowOf(nc).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), nc);
        File a = save("a.jpg"), b = save("b.jpg"), c = save("c.jpg");
        WrokCreation screen = open();
        assertTrue(((ViewGroup) screen.findViewById(R.id.ad_view_container)).getChildAt(0) instanceof BannerView);

        GridView grid = screen.findViewById(R.id.grdiavsiong);
        // Three saved files give three grid tiles.
        assertEquals(3, grid.getChildCount());
        awaitThumbnails();
        for (int i = 0; i < 3; i++) {
            assertNotNull(((ImageView) grid.getChildAt(i).findViewById(R.id.seonfalriew)).getDrawable());
        }
        // Compared as sets, since the listing order is not asserted.
        assertEquals(new HashSet<>(Arrays.asList(a.getPath(), b.getPath(), c.getPath())), new HashSet<>(screen.adapter.items));
        // The expected file is read from adapter position 1, whichever file that is, so the check
        // does not depend on order.
        File tapped = new File((String) screen.adapter.items.get(1));
        grid.getChildAt(1).findViewById(R.id.seonfalriew).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ShareAppActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Uri.fromFile(tapped), next.getData());
        // Opening the share screen also finishes this one.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void offlineWithNoImagesShowsAnEmptyGridAndBackOpensMain() {
        WrokCreation screen = open();
        // Offline: the banner row is collapsed to height 0 and the container stays empty.
        assertEquals(0, screen.findViewById(R.id.relBannerAds).getLayoutParams().height);
        assertEquals(0, ((ViewGroup) screen.findViewById(R.id.ad_view_container)).getChildCount());
        assertEquals(0, ((GridView) screen.findViewById(R.id.grdiavsiong)).getCount());
        // Back starts MainActivity rather than only closing the screen.
        screen.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}

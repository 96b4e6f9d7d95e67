/*
 * Tests the share screen opened on a saved JPEG given by its file URI. savedImage writes a rotated
 * 40x20 image and its media-store row, online marks the active network validated, and open starts
 * the activity and drains the main looper. next reports the screen it navigates to, and delete
 * drives the confirmation dialog. Tests that skip online expect the screen to show no ad.
 */
package com.briledor.photo.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.BrideTor.CommonDataClass;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

/** The share screen for a saved image. */
@RunWith(RobolectricTestRunner.class)
public class ShareScreenTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * A 40x20 JPEG tagged EXIF "rotate 90" in Pictures/photosframes, with the media row the
     * scanner gives it after a save (the provider, not the app, may set _data).
     */
    private Uri savedImage(File file) throws Exception {
        // The folder may not exist yet, and FileOutputStream would fail without it.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ExifInterface exif = new ExifInterface(file.getPath());
        // 6 is ExifInterface.ORIENTATION_ROTATE_90, so the upright image is 20 wide and 40 high,
        // as the first test expects.
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, "6");
        exif.saveAttributes();
        ContentResolver cr = app.getContentResolver();
        ContentValues row = new ContentValues();
        row.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        // The returned row uri, not the file URI the screen is opened with, is what the share
        // intent must carry.
        Uri uri = cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
        row.clear();
        row.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        cr.update(uri, row, null, null);
        return uri;
    }

    private static File file() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "photosframes/saved.jpg");
    }

    private ShareAppActivity open(File file) {
        ShareAppActivity a = Robolectric.buildActivity(ShareAppActivity.class,
                new Intent().setData(Uri.fromFile(file))).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    private void online() {
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities nc = ShadowNetworkCapabilities.newInstance();
        shadowOf(nc).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // Sets capabilities on whichever network is active, with only the validated capability
        // added.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), nc);
    }

    private static String next(ShareAppActivity a) {
        // Idles first so that navigation posted by the screen runs; the short class name looks
        // like .MainActivity, and null means nothing was started.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(a).getNextStartedActivity();
        return next == null ? null : next.getComponent().getShortClassName();
    }

    private static void delete(ShareAppActivity a, int button) {
        a.findViewById(R.id.imgdelviews).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The exact confirmation text is part of the check, so changing the dialog message breaks
        // every delete test.
        assertEquals("Are you sure want to Delete ?", shadowOf(dialog).getMessage());
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void onlineShowsUprightImageAndAdAndSharesMediaUri() throws Exception {
        online();
        Uri row = savedImage(file());
        // Two share activities of one app are listed once.
        for (String name : new String[] {"Send", "SendToContact"}) {
            ResolveInfo target = new ResolveInfo();
            target.activityInfo = new ActivityInfo();
            target.activityInfo.packageName = "com.example.messages";
            target.activityInfo.name = name;
            shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("image/*"), target);
        }
        ShareAppActivity a = open(file());
        // resolvedActivities holds one entry per package, so Send and SendToContact count as 1.
        assertEquals(1, a.resolvedActivities.size());

        Bitmap shown = ((BitmapDrawable) ((ImageView) a.findViewById(R.id.sharimgviewsd)).getDrawable()).getBitmap();
        assertEquals(20, shown.getWidth());
        // The 40x20 source is shown 20x40, so the EXIF rotation was applied before display.
        assertEquals(40, shown.getHeight());
        ViewGroup ad = a.findViewById(R.id.fl_adplaceholder);
        // When online, the placeholder gets a NativeAdView as its first child.
        assertTrue(ad.getChildAt(0) instanceof NativeAdView);

        a.findViewById(R.id.shareimgviewos).performClick();
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The chooser wraps the ACTION_SEND intent, whose stream is the media row from savedImage
        // and whose text names the app.
        assertEquals(row, send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(a.getString(R.string.app_name)));
    }

    @Test
    public void deleteYesRemovesFileAndOpensMainAfterTheGate() throws Exception {
        online();
        savedImage(file());
        ShareAppActivity a = open(file());
        delete(a, AlertDialog.BUTTON_POSITIVE);
        // Yes deletes the file on disk, shows a toast and starts MainActivity.
        assertFalse(file().exists());
        assertEquals("Creation deleted.", ShadowToast.getTextOfLatestToast());
        assertEquals(".MainActivity", next(a));
    }

    @Test
    public void deleteNoKeepsFileAndAGoneFileStillLeadsToMain() throws Exception {
        savedImage(file());
        ShareAppActivity a = open(file());
        // When offline, the ad container is collapsed to height 0 and the placeholder stays empty.
        assertEquals(0, a.findViewById(R.id.relAds).getLayoutParams().height);
        assertEquals(0, ((ViewGroup) a.findViewById(R.id.fl_adplaceholder)).getChildCount());
        delete(a, AlertDialog.BUTTON_NEGATIVE);
        assertTrue(file().exists());
        // No keeps the file and starts no screen.
        assertNull(next(a));

        // The file is removed behind the screen's back; Yes then shows no toast but still starts
        // MainActivity.
        file().delete();
        delete(a, AlertDialog.BUTTON_POSITIVE);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(".MainActivity", next(a));
    }

    @Test
    public void backRightAfterSaveOpensFrameGridOtherwiseMyCreations() throws Exception {
        savedImage(file());
        // defaultFlag is static and outlives the activity, so the test sets it before opening and
        // checks that the screen clears it.
        CommonDataClass.defaultFlag = 1;
        ShareAppActivity a = open(file());
        a.onBackPressed();
        // With defaultFlag at 1, back opens GridViewClass and resets the flag to 0.
        assertEquals(".GridViewClass", next(a));
        assertEquals(0, CommonDataClass.defaultFlag);

        ShareAppActivity b = open(file());
        b.onBackPressed();
        // A second screen opened with the flag at 0 goes back to WrokCreation instead.
        assertEquals(".WrokCreation", next(b));
    }
}

/*
 * Drives the frame picker screen (PicSelcter_Images) through Robolectric, always opening it with a
 * "framePosition" extra. With write permission granted, a tap on the gallery view starts a chooser
 * under request code 100. The result handed back to that request starts FramePortActivity with the
 * chosen frame as "mainFrame". Without the permission, the same tap asks for it under code 123.
 * Each denial then shows a dialog whose two buttons either just close it or open the app's
 * settings page.
 */
package com.briledor.photo.edit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The frame picker screen. */
@RunWith(RobolectricTestRunner.class)
public class FramePickerTest {
    /**
     * Used both to grant the permission and as the exact one-element array the screen is expected
     * to request.
     */
    private static final String WRITE = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    /**
     * setup() runs the activity through create, start and resume, so its views and frameResource
     * are ready when this returns.
     */
    private static PicSelcter_Images open(int framePosition) {
        return Robolectric.buildActivity(PicSelcter_Images.class,
                new Intent().putExtra("framePosition", framePosition)).setup().get();
    }

    @Test
    public void galleryPickOpensTheEditorWithTheFrame() throws Exception {
        // Granted before the tap; without it the tap asks for the permission instead of starting
        // the pick, as the last test shows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE);
        ShadowEnvironment.setExternalStorageState("mounted");
        // A real 30x20 JPEG is written so the file Uri returned as the picked image points at
        // decodable data.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        PicSelcter_Images picker = open(3);
        picker.findViewById(R.id.imggalerivew).performClick();
        // The picker starts a chooser, so the pick action and type are read from the intent
        // wrapped in EXTRA_INTENT.
        ShadowActivity.IntentForResult pick = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(100, pick.requestCode);
        Intent inner = pick.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_PICK, inner.getAction());
        assertEquals("image/*", inner.getType());

        // receiveResult matches the started chooser intent and delivers RESULT_OK with the photo
        // Uri to the picker under code 100.
        shadowOf(picker).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent editor = shadowOf(picker).getNextStartedActivity();
        assertEquals(FramePortActivity.class.getName(), editor.getComponent().getClassName());
        // framePosition 3 must map to picframe3; the default of 0 would only be read if the extra
        // were absent.
        assertEquals(R.drawable.picframe3, editor.getIntExtra("mainFrame", 0));

        // A content Uri with no row, or with no path in it, still opens the editor.
        Uri noRow = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "999");
        // onActivityResult is called directly with code 100, and each pass takes exactly one
        // started activity off the queue.
        for (Uri picked : new Uri[] {noRow, EditorTest.NoPathProvider.image()}) {
            picker.onActivityResult(100, Activity.RESULT_OK, new Intent().setData(picked));
            editor = shadowOf(picker).getNextStartedActivity();
            assertEquals(FramePortActivity.class.getName(), editor.getComponent().getClassName());
        }
    }

    @Test
    public void framePositionsOneToFourteenShowTheirFrames() throws Exception {
        // Covers positions 1 through 14 inclusive. The reflective lookup of "picframe" + i throws,
        // failing the test, if any such drawable is missing.
        for (int i = 1; i <= 14; i++) {
            PicSelcter_Images picker = open(i);
            int frame = R.drawable.class.getField("picframe" + i).getInt(null);
            assertEquals(frame, picker.frameResource);
            ImageView view = picker.findViewById(R.id.phtoigmviews);
            // Checks that the ImageView's drawable was really created from that resource id, not
            // just that the field holds it.
            assertEquals(frame, shadowOf(view.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void missingPermissionIsAskedAndADenialShowsTheDialog() {
        PicSelcter_Images picker = open(1);
        picker.findViewById(R.id.imggalerivew).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(picker).getLastRequestedPermission();
        assertEquals(123, asked.requestCode);
        assertArrayEquals(new String[] {WRITE}, asked.requestedPermissions);
        // Drops anything started by the permission request, so the null check below sees only what
        // the dialog's buttons start.
        shadowOf(picker).clearNextStartedActivities();
        int[] denied = {PackageManager.PERMISSION_DENIED};

        // First denial: the butonvews button only closes the dialog and starts nothing.
        picker.onRequestPermissionsResult(123, asked.requestedPermissions, denied);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.butonvews).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(null, shadowOf(picker).getNextStartedActivity());

        // A second denial shows a new dialog. Its onaybtnviews button opens the app-details
        // settings page for this package and shows the toast.
        picker.onRequestPermissionsResult(123, asked.requestedPermissions, denied);
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.onaybtnviews).performClick();
        assertFalse(dialog.isShowing());
        Intent settings = shadowOf(picker).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals(Uri.fromParts("package", picker.getPackageName(), null), settings.getData());
        assertEquals("Please Give Permission First !!!", ShadowToast.getTextOfLatestToast());
    }
}

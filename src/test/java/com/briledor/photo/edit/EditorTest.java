/*
 * Runs the photo editor through its UI as a user would, from MainActivity's start button into the
 * frame grid and on into FramePortActivity. grid() and editor() chain the real started intents, so
 * each editor gets the frame position its button sent. touch() builds multi-pointer MotionEvents,
 * and addSticker and openTextDialog open the editor's dialogs. save() and awaitImageLoader() wait
 * for background work before idling the main looper. The tests cover gallery picking and gestures,
 * the frame and sticker dialogs, the text styler, saving with its crop and failure path, and the
 * grid's index fallback.
 */
package com.briledor.photo.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.GridView;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CyclicBarrier;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import adapters.ItemArrays;
import app.ui.GridViewClickListener;
import imageloader.ImageLoader;
import sticker.TouchDragController;

/** The editor, run as a user: MainActivity's Start -> frame grid -> FramePortActivity. */
@RunWith(RobolectricTestRunner.class)
public class EditorTest {

    /** A gallery provider whose row has no value in the data column. */
    public static class NoPathProvider extends ContentProvider {
        /**
         * Registers the provider under the nopath authority and returns an image Uri that it
         * answers for.
         */
        static Uri image() {
            Robolectric.setupContentProvider(NoPathProvider.class, "nopath");
            return Uri.parse("content://nopath/image/1");
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Every query gets one row whose DATA column is null, so a caller asking for the file
            // path gets none.
            MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.Images.ImageColumns.DATA});
            cursor.addRow(new Object[] {null});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static GridViewClass grid() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.starbsframview).performClick();
        // Builds the grid from the intent MainActivity actually started, so the grid sees the same
        // extras.
        return Robolectric.buildActivity(GridViewClass.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** Taps frame button k of the grid and returns the editor it starts, shown and laid out. */
    private static FramePortActivity editor(GridViewClass grid, int k) {
        // Looks up imgvewfrms1 through imgvewfrms16 by name at run time, so one loop can tap any
        // button.
        grid.findViewById(grid.getResources().getIdentifier("imgvewfrms" + k, "id", grid.getPackageName())).performClick();
        FramePortActivity a = Robolectric.buildActivity(FramePortActivity.class,
                shadowOf(grid).getNextStartedActivity()).setup().visible().get();
        idle();
        return a;
    }

    private static MotionEvent touch(int action, float... xy) {
        // xy holds x,y pairs, one per pointer, and pointer i gets id i; for example
        // touch(ACTION_MOVE, 60, 70, 160, 70) is a two-pointer move.
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] p = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] c = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            p[i] = new MotionEvent.PointerProperties();
            p[i].id = i;
            c[i] = new MotionEvent.PointerCoords();
            c[i].x = xy[2 * i];
            c[i].y = xy[2 * i + 1];
        }
        long t = SystemClock.uptimeMillis();
        return MotionEvent.obtain(t, t, action, n, p, c, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    /**
     * ACTION_POINTER_DOWN with pointer index 1 in the index bits, so the event says the second
     * pointer went down; with a shift of 8 that is 5 | 256 = 261.
     */
    private static final int SECOND_DOWN = MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);

    /** Opens the sticker dialog and taps its row i. */
    private static TouchDragController addSticker(FramePortActivity a, int i) {
        // The sticker dialog is kept in loadingDialog, the same field the frame dialog test reads.
        a.findViewById(R.id.sticekrrealtivew).performClick();
        idle();
        ((GridView) a.loadingDialog.findViewById(R.id.grdivions)).getChildAt(i).performClick();
        // The tapped sticker becomes the editor's touchDragController.
        return a.touchDragController;
    }

    private static void openTextDialog(FramePortActivity a) {
        a.findViewById(R.id.textviewrealtivew).performClick();
        idle();
    }

    /** Taps Save and waits for the save task to finish and hand over. */
    private static void save(FramePortActivity a) throws Exception {
        a.findViewById(R.id.saverealtview).performClick();
        // SERIAL_EXECUTOR runs tasks one at a time in order, so this empty task finishes only
        // after work queued there before it, such as the save. idle then runs what that work
        // posted to the main thread.
        FutureTask<Void> saved = new FutureTask<>(() -> null);
        AsyncTask.SERIAL_EXECUTOR.execute(saved);
        saved.get(10, TimeUnit.SECONDS);
        idle();
    }

    /** Runs the image loader's queued decodes here, waits for its busy threads, then idles. */
    private static void awaitImageLoader() throws Exception {
        // Queued decodes are taken off the pool's queue and run on the test thread instead of
        // waiting for a free worker.
        ThreadPoolExecutor pool = (ThreadPoolExecutor) ImageLoader.getInstance().configuration.taskExecutor;
        List<Runnable> queued = new ArrayList<>();
        pool.getQueue().drainTo(queued);
        queued.forEach(Runnable::run);
        int threads = pool.getMaximumPoolSize();
        // The barrier needs all pool threads and this thread, so 3 threads make 4 parties. Each
        // blocker can only start on a free thread, so decodes that were already running end before
        // it trips.
        CyclicBarrier allFree = new CyclicBarrier(threads + 1);
        for (int i = 0; i < threads; i++) {
            pool.execute(() -> {
                try {
                    allFree.await();
                } catch (Exception ignored) {
                }
            });
        }
        // Fails with a timeout instead of hanging if the pool never frees up.
        allFree.await(10, TimeUnit.SECONDS);
        idle();
    }

    @Test
    public void frameGridButtonsOpenTheirFrames() {
        GridViewClass grid = grid();
        for (int k = 1; k <= 16; k++) {
            FramePortActivity a = editor(grid, k);
            // Each button k passes framePosition k.
            assertEquals(k, a.getIntent().getIntExtra("framePosition", 0));
            // Only the first 14 frames are checked against ItemArrays.frames; buttons 15 and 16
            // are checked for their position alone.
            if (k <= 14) {
                assertEquals(ItemArrays.frames[k - 1], shadowOf(a.frameImage.getDrawable()).getCreatedFromResId());
            }
        }
    }

    @Test
    public void galleryPhotoIsPickedScaledToScreenMovedAndZoomed() throws Exception {
        FramePortActivity a = editor(grid(), 1);
        View gallery = a.findViewById(R.id.galrybtns);
        gallery.performClick();
        // Without mounted external storage, the gallery button starts nothing.
        assertNull(shadowOf(a).getNextStartedActivity());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        for (int width : new int[] {1600, 800}) {
            gallery.performClick();
            IntentForResult picker = shadowOf(a).getNextStartedActivityForResult();
            // The picker is started for result with request code 100, and it wraps the ACTION_PICK
            // intent in EXTRA_INTENT as a chooser does.
            assertEquals(100, picker.requestCode);
            Intent pick = picker.intent.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_PICK, pick.getAction());
            File photo = new File(a.getCacheDir(), width + ".jpg");
            // A 4:3 blue JPEG, 1600x1200 or 800x600, is handed back as the pick result.
            Bitmap source = Bitmap.createBitmap(width, width * 3 / 4, Bitmap.Config.ARGB_8888);
            source.eraseColor(Color.BLUE);
            try (FileOutputStream out = new FileOutputStream(photo)) {
                source.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
            Bitmap shown = ((BitmapDrawable) a.galleryImage.getDrawable()).getBitmap();
            // Either source is scaled to screenWidth wide with its ratio kept, so its height is
            // screenWidth * 3 / 4.
            assertEquals(a.screenWidth, shown.getWidth());
            assertEquals(a.screenWidth * 3 / 4, shown.getHeight());
        }
        // A file that is no image, a content Uri with no row and one with no path show the toast
        // instead of crashing.
        File notAnImage = new File(a.getCacheDir(), "note.jpg");
        try (FileOutputStream out = new FileOutputStream(notAnImage)) {
            out.write("no image".getBytes());
        }
        Uri noRow = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "999");
        // All three end in the same toast: an unreadable file, a MediaStore Uri with no row, and
        // the provider row with a null path.
        for (Uri picked : new Uri[] {Uri.fromFile(notAnImage), noRow, NoPathProvider.image()}) {
            ShadowToast.reset();
            a.onActivityResult(100, Activity.RESULT_OK, new Intent().setData(picked));
            assertEquals("Couldn't handle this image, It has large size!", ShadowToast.getTextOfLatestToast());
        }
        TouchDragController sticker = addSticker(a, 0);
        ViewGroup area = a.saveFrameLayout;
        View photo = a.galleryImage;
        // A down on the photo area starts a photo drag and leaves the sticker out of edit.
        area.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 40, 40));
        assertFalse(sticker.isInEdit());
        area.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 60, 70));
        // Moving from 40,40 to 60,70 translates the photo by 20,30.
        assertEquals(20f, photo.getTranslationX(), 0.01f);
        assertEquals(30f, photo.getTranslationY(), 0.01f);
        area.dispatchTouchEvent(touch(SECOND_DOWN, 60, 70, 110, 70));
        // The pointers start 50 apart and move to 100 apart, so the scale becomes 100 / 50 = 2.
        area.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 60, 70, 160, 70));
        assertEquals(2f, photo.getScaleX(), 0.01f);
        // 2100 / 50 = 42, which is capped at 10.
        area.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 60, 70, 2160, 70));
        assertEquals(10f, photo.getScaleX(), 0.01f);
        // 1 / 50 = 0.02, which is raised to the floor of 0.5; pinching leaves the translation at
        // 20.
        area.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 60, 70, 61, 70));
        assertEquals(0.5f, photo.getScaleY(), 0.01f);
        assertEquals(20f, photo.getTranslationX(), 0.01f);
    }

    @Test
    public void frameDialogLoadsThumbnailsAndAppliesTappedFrame() throws Exception {
        FramePortActivity a = editor(grid(), 1);
        // Opens the frame dialog; its thumbnails load through the image loader, hence the wait.
        a.findViewById(R.id.ralbviewbarsond).performClick();
        idle();
        awaitImageLoader();
        GridView frames = (GridView) a.loadingDialog.findViewById(R.id.grdivions);
        assertEquals(ItemArrays.frameThumbnails.length, frames.getAdapter().getCount());
        // Thumbnail 4 must show the same pixels as decoding frameThumbnails[4] directly.
        ImageView thumb = (ImageView) ((ViewGroup) frames.getChildAt(4)).getChildAt(0);
        Bitmap expected = BitmapFactory.decodeResource(a.getResources(), ItemArrays.frameThumbnails[4]);
        assertTrue(((BitmapDrawable) thumb.getDrawable()).getBitmap().sameAs(expected));
        // Tapping item 4 applies frames[4] and dismisses the dialog.
        frames.performItemClick(frames.getChildAt(4), 4, 4);
        assertEquals(ItemArrays.frames[4], shadowOf(a.frameImage.getDrawable()).getCreatedFromResId());
        assertFalse(a.loadingDialog.isShowing());
    }

    @Test
    public void textDialogStylesTextAndCommitsDraggableItem() {
        FramePortActivity a = editor(grid(), 1);
        openTextDialog(a);
        a.textEditor.setText("Hello");
        Paint paint = a.textEditor.getPaint();
        // Width with the default typeface, compared against the font's width below.
        float plainWidth = paint.measureText("Hello");
        a.decorImageTwo.performClick();
        idle();
        // Font 3 is applied to the editor's paint: the width matches that typeface loaded from
        // assets and differs from the default.
        a.fontGrid.getChildAt(3).performClick();
        Paint expected = new Paint(paint);
        expected.setTypeface(Typeface.createFromAsset(a.getAssets(), a.fontFiles[3]));
        assertEquals(expected.measureText("Hello"), paint.measureText("Hello"), 0.01f);
        assertNotEquals(plainWidth, paint.measureText("Hello"), 0.01f);
        a.decorImageThree.performClick();
        idle();
        a.frameGrid.getChildAt(2).performClick();
        // Colour 2 from the palette becomes the text colour.
        assertEquals(ItemArrays.colors[2], a.textEditor.getCurrentTextColor());
        a.decorImageFour.performClick();
        idle();
        assertEquals(View.VISIBLE, a.toolbarLayout.getVisibility());
        // The seek bar progress becomes the background alpha: 128 gives 0x80 over colour 6's RGB.
        // Moving to 64 re-applies at once as 0x40, without tapping a colour again.
        a.opacitySeekBar.setProgress(128);
        a.stickerGrid.getChildAt(6).performClick();
        int rgb = ItemArrays.colors[6] & 0xFFFFFF;
        assertEquals(0x80000000 | rgb, ((ColorDrawable) a.textEditor.getBackground()).getColor());
        a.opacitySeekBar.setProgress(64);
        assertEquals(0x40000000 | rgb, ((ColorDrawable) a.textEditor.getBackground()).getColor());
        a.decorImageOne.performClick();
        // decorImageOne returns to typing: the soft keyboard shows and stickerGrid hides.
        assertTrue(shadowOf((InputMethodManager) a.getSystemService(Activity.INPUT_METHOD_SERVICE)).isSoftInputVisible());
        assertEquals(View.GONE, a.stickerGrid.getVisibility());
        a.overlayImage.performClick();
        idle();
        // overlayImage commits the text as a draggable item: first in the sticker container, in
        // edit, with the dialog closed.
        TouchDragController text = a.touchDragController;
        assertSame(text, a.stickerContainer.getChildAt(0));
        assertTrue(text.isInEdit());
        assertFalse(a.dialog.isShowing());
        RectF at = text.getBitmapBounds();
        // Dragging from the item's centre by 10,5 moves its bounds by the same amount.
        text.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, at.centerX(), at.centerY()));
        text.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, at.centerX() + 10, at.centerY() + 5));
        assertEquals(at.left + 10, text.getBitmapBounds().left, 0.01f);
        assertEquals(at.top + 5, text.getBitmapBounds().top, 0.01f);
    }

    @Test
    public void stickerIsAddedInEditAndDeletedByItsCorner() {
        FramePortActivity a = editor(grid(), 1);
        // Each added sticker is put in edit and the dialog closes; adding a second sticker takes
        // edit away from the first.
        TouchDragController first = addSticker(a, 1);
        assertTrue(first.isInEdit());
        assertFalse(a.loadingDialog.isShowing());
        TouchDragController second = addSticker(a, 2);
        assertFalse(first.isInEdit());
        assertTrue(second.isInEdit());
        assertEquals(2, a.stickerContainer.getChildCount());
        RectF at = second.getBitmapBounds();
        // A down and up at the top-left corner of the bounds deletes the sticker from both the
        // container and stickerList, leaving the first.
        second.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, at.left, at.top));
        second.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, at.left, at.top));
        assertEquals(1, a.stickerContainer.getChildCount());
        assertEquals(1, a.stickerList.size());
        assertSame(first, a.stickerContainer.getChildAt(0));
    }

    @Test
    public void saveWritesCroppedJpegAndOpensShareScreenAfterGate() throws Exception {
        FramePortActivity a = editor(grid(), 2);
        // Saving frame 2 with a sticker writes into Pictures/photosframes, and fontPath holds the
        // saved file's path.
        addSticker(a, 0);
        save(a);
        File file = new File(a.fontPath);
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "photosframes"), file.getParentFile());
        BitmapFactory.Options jpeg = new BitmapFactory.Options();
        jpeg.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), jpeg);
        assertEquals("image/jpeg", jpeg.outMimeType);
        // The frame's border is opaque to the area's edges, so the crop keeps the whole area.
        assertEquals(a.saveFrameLayout.getWidth(), jpeg.outWidth);
        assertEquals(a.saveFrameLayout.getHeight(), jpeg.outHeight);
        // After the gate, the share screen starts with the file's path as its data, and the editor
        // finishes.
        Intent share = shadowOf(a).getNextStartedActivity();
        assertEquals(ShareAppActivity.class.getName(), share.getComponent().getClassName());
        assertEquals(file.getPath(), share.getData().getPath());
        assertTrue(a.isFinishing());
    }

    @Test
    public void saveThatCannotWriteTheFileAsksToTryAgain() throws Exception {
        FramePortActivity a = editor(grid(), 2);
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "photosframes");
        // A plain file named photosframes sits where the folder must go, so the save cannot create
        // its output.
        folder.getParentFile().mkdirs();
        assertTrue(folder.createNewFile());
        save(a);
        // fontPath stays null, the retry toast shows and nothing is started.
        assertNull(a.fontPath);
        assertEquals("Please try again...", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void cropKeepsNonTransparentBoundsOrWholeImageWhenAllClear() {
        // Built without an intent, so no frame position is set; only saveCroppedBitmap is used
        // here.
        FramePortActivity a = Robolectric.buildActivity(FramePortActivity.class).setup().get();
        a.sourceBitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        // A fully transparent 60x40 bitmap is saved whole instead of being cropped to nothing.
        BitmapFactory.decodeFile(FramePortActivity.saveCroppedBitmap(a), size);
        assertEquals(60, size.outWidth);
        assertEquals(40, size.outHeight);
        a.sourceBitmap.setPixel(10, 5, Color.RED);
        // Opaque pixels at 10,5 and 29,24 give inclusive bounds of 10..29 and 5..24, so the crop
        // is 20 by 20.
        a.sourceBitmap.setPixel(29, 24, Color.RED);
        BitmapFactory.decodeFile(FramePortActivity.saveCroppedBitmap(a), size);
        assertEquals(20, size.outWidth);
        assertEquals(20, size.outHeight);
    }

    @Test
    public void alignmentCyclesCentreLeftRightCentre() {
        FramePortActivity a = editor(grid(), 1);
        openTextDialog(a);
        // The dialog opens centred, and each tap on previewImage moves to the next entry, wrapping
        // back to centre after right.
        int[] cycle = {Gravity.CENTER_HORIZONTAL, Gravity.LEFT, Gravity.RIGHT, Gravity.CENTER_HORIZONTAL};
        for (int i = 0; i < cycle.length; i++) {
            if (i > 0) {
                a.previewImage.performClick();
            }
            assertEquals(cycle[i], a.textEditor.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        }
    }

    @Test
    public void emptyTextShowsToastAndKeepsDialogOpen() {
        FramePortActivity a = editor(grid(), 1);
        openTextDialog(a);
        // Committing empty text only shows a toast; the dialog stays open and nothing is added.
        a.overlayImage.performClick();
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        assertTrue(a.dialog.isShowing());
        assertEquals(0, a.stickerContainer.getChildCount());
    }

    @Test
    public void frameIndexMappingDefaultsToNine() {
        GridViewClass grid = grid();
        // Index 99 has no frame of its own and falls back to frame position 9.
        new GridViewClickListener(grid, 99).onClick(null);
        assertEquals(9, shadowOf(grid).getNextStartedActivity().getIntExtra("framePosition", 0));
    }
}

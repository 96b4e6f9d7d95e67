/*
 * Hosts the portrait frame editor: a square area as wide as the screen shows a frame drawable,
 * chosen by the launching intent's framePosition, over a gallery image the user can pinch-scale. A
 * picked image comes back through onActivityResult with request code 100. It is decoded at screen
 * or half-screen size, narrowed to screenWidth if it is wider, kept in the static sharedBitmap and
 * shown in galleryImage. saveCroppedBitmap writes sourceBitmap, trimmed to its non-transparent
 * bounds, as a JPEG under the public Pictures directory. Toolbar bars and the frame view pass
 * clicks and touches to listener objects built with this activity. A banner ad loads only when a
 * network is available, and its pause, resume and destroy follow the activity's own.
 */
package com.briledor.photo.edit;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import adcore.BannerSize;
import adcore.BaseBannerView;

import com.BrideTor.CommonDataClass;
import com.briledor.photo.edit.photoframe.photoadpter.EditTextMain;

import adkit.AdLoadRequest;
import adbanner.BannerView;
import adcore.RequestOptions;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import app.ui.BitmapLoader;
import app.ui.FramePortClickListener;
import app.ui.FrameTouchListener;
import app.ui.NativeAdListener;

import callback.FrameActivityCallback;

import gesture.ScaleDetectorWrapper;
import gesture.ScaleGestureHelper;
import gesture.ScaleTouchListener;
import sticker.TouchDragController;

@SuppressLint("UseValueOf")
public class FramePortActivity extends Activity
        implements FrameActivityCallback {

    public int selectedFrame = 1;
    /**
     * Static, so the last picked image outlives this activity instance; onActivityResult replaces
     * it after each pick and shows it in galleryImage.
     */
    public static Bitmap sharedBitmap;

    public String fontPath;
    public EditTextMain textEditor;

    public RelativeLayout albumBar;
    public RelativeLayout saveBar;
    public GridView colorGrid;
    public GridView fontGrid;
    public GridView stickerGrid;
    public GridView frameGrid;
    public LinearLayout toolbarLayout;
    public SeekBar opacitySeekBar;
    public ImageView galleryImage = null;
    public ImageView frameImage;
    public RelativeLayout galleryButtons;
    public ImageView overlayImage;
    public RelativeLayout stickerBar;
    public RelativeLayout textBar;
    public FrameLayout stickerContainer;
    public boolean isActive = true;
    public ArrayList stickerList;
    public int selectedIndex;
    public ImageView decorImageOne;
    public ImageView decorImageTwo;
    public ImageView decorImageThree;
    public ImageView decorImageFour;
    public Bitmap sourceBitmap;
    public BannerView adView;
    public FrameLayout adContainer;

    public TouchDragController touchDragController;

    public FrameLayout saveFrameLayout;

    public ImageView previewImage;
    public ProgressDialog progressDialog;
    public final Boolean defaultFlag = true;


    public Intent launchIntent;

    /**
     * Copied in onCreate from MemoryTrimmer.screenWidth and used by onActivityResult as the widest
     * a picked image may stay. It can differ from CommonDataClass.screenWidth, which sizes the
     * editing square.
     */
    public int screenWidth;

    public Dialog dialog;

    /**
     * Asset paths for 29 fonts. The extensions vary (.ttf, .otf, .TTF), and asset lookups match
     * names exactly, so each entry must equal its file name character for character.
     */
    public final String[] fontFiles = new String[] { "fonts/textstyle01.ttf",
            "fonts/textstyle02.otf", "fonts/textstyle05.ttf",
            "fonts/textstyle06.otf", "fonts/textstyle07.TTF",
            "fonts/textstyle09.ttf", "fonts/textstyle11.otf",
            "fonts/textstyle12.ttf", "fonts/textstyle13.ttf",
            "fonts/textstyle14.otf", "fonts/textstyle16.ttf",
            "fonts/textstyle17.ttf", "fonts/textstyle18.otf",
            "fonts/textstyle19.ttf", "fonts/textstyle22.ttf",
            "fonts/textstyle23.ttf", "fonts/textstyle24.ttf",
            "fonts/textstyle25.otf", "fonts/textstyle26.ttf",
            "fonts/textstyle27.ttf", "fonts/textstyle29.otf",
            "fonts/textstyle30.otf", "fonts/textstyle33.otf",
            "fonts/textstyle34.otf", "fonts/textstyle35.ttf",
            "fonts/textstyle36.ttf", "fonts/textstyle37.ttf",
            "fonts/textstyle38.ttf", "fonts/textstyle39.ttf" };

    /**
     * Built once per activity and handed in onCreate to the gallery image's ScaleTouchListener as
     * its callback.
     */
    public final NativeAdListener touchListener = new NativeAdListener(this, 2 );
    public Dialog loadingDialog;

    /**
     * Saves activity.sourceBitmap, trimmed to its visible bounds, as a JPEG inside
     * Pictures/photosframes, named by the current time in milliseconds. Returns that path, or null
     * when opening or writing the file fails. sourceBitmap must be set beforehand, since only IO
     * exceptions are caught.
     */
    public static String saveCroppedBitmap(FramePortActivity activity) {
        File mediaStorageDir = new File(
                Environment
                        .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "photosframes");
        // A failed mkdirs is only logged; the failure then shows up as FileNotFoundException when
        // the stream opens, and the method returns null.
        if (!mediaStorageDir.exists()) {
            Log.d("TAG", "Folder doesn't exist, creating it...");
            boolean isSuccess = mediaStorageDir.mkdirs();
            Log.d("TAG", "Folder creation " + (isSuccess ? "success" : "failed"));
        } else {
            Log.d("TAG", "Folder already exists.");
        }
        String textpath = mediaStorageDir + "/" + System.currentTimeMillis()
                + ".jpg";
        File imagefile = new File(textpath);
        imagefile.getParentFile().mkdirs();
        FileOutputStream output = null;
        try {
            output = new FileOutputStream(textpath);
            Bitmap bitmap = activity.sourceBitmap;
            // Scan for all alpha pixels
            int imgHeight = bitmap.getHeight();
            int imgWidth = bitmap.getWidth();

            // These values will be used to calculate the visible width and
            // height
            int xMin = imgWidth;
            // Mins start at the far edge and maxes at 0, so any visible pixel pulls both inward;
            // if no pixel is visible they stay crossed.
            int xMax = 0;
            int yMin = imgHeight;
            int yMax = 0;

            for(int x=0; x < bitmap.getWidth(); ++x)
            {
                for(int y=0; y < bitmap.getHeight(); ++y)
                {
                    // Only a pixel exactly equal to Color.TRANSPARENT (0) is skipped, so a pixel
                    // with alpha 0 but nonzero colour bits still counts as visible. Each pixel is
                    // read with getPixel, so the scan makes width times height calls.
                    if(bitmap.getPixel(x, y) != Color.TRANSPARENT)
                    {
                        // Pixel is not transparent...
                        // Find edges
                        if( yMin > y )
                        {
                            yMin = y;
                        }
                        if( yMax < y )
                        {
                            yMax = y;
                        }
                        if( xMin > x)
                        {
                            xMin = x;
                        }
                        if( xMax < x)
                        {
                            xMax = x;
                        }
                    }
                }
            }
            // Example: visible pixels at x 10 to 19 and y 5 to 7 give a 10 by 3 crop starting at
            // (10, 5). A fully transparent 100 by 100 bitmap gives width 0 - 100 + 1 = -99, so the
            // else branch saves it uncropped.
            int width = xMax - xMin + 1;
            int height = yMax - yMin + 1;

            // Crop to visible part
            Bitmap croppedBitmap;
            if( width > 0 && height > 0)
            {
                croppedBitmap = Bitmap.createBitmap(bitmap, xMin, yMin, width, height);
            }else
            {
                croppedBitmap = bitmap;
            }
            bitmap = croppedBitmap;
            // JPEG has no alpha channel, so transparent pixels left inside the crop lose their
            // transparency when written at quality 90.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, output);
            output.flush();
            output.close();

        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
            return null;
        } catch (IOException e1) {
            e1.printStackTrace();
            return null;
        } finally {
            // Closing again here covers the paths where compress or flush throws before the close
            // above runs.
            if (output != null) {
                try {
                    output.close();
                } catch (IOException ignored) {
                }
            }
        }
        return textpath;
    }

    /**
     * Hides the soft keyboard attached to drawtext's window, passing 0 so no restricting hide flag
     * applies.
     */
    public static void hideKeyboard(FramePortActivity activity,
            EditTextMain drawtext) {
        InputMethodManager mgr = (InputMethodManager) activity
                .getSystemService(INPUT_METHOD_SERVICE);
        mgr.hideSoftInputFromWindow(drawtext.getWindowToken(), 0);
    }

    /**
     * Acts only on request code 100 with RESULT_OK (-1). It resolves the picked image's file path,
     * decodes it at reduced size, narrows it to screenWidth if needed and shows it in
     * galleryImage, or shows a toast when decoding gives null.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode == 100) && (resultCode == -1)) {

            Uri selectedFile = data.getData();
            // A null cursor means the resolver returned nothing, so the Uri's own path is used
            // directly.
            Cursor cursor = getContentResolver().query(selectedFile, null,
                    null, null, null);
            String filePath;
            if (cursor == null) {
                filePath = selectedFile.getPath();
            } else {
                int idx = cursor
                        .getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                // An empty cursor, or one without a value in the data column, falls back to the
                // Uri's own path.
                filePath = cursor.moveToFirst() && idx >= 0 && !cursor.isNull(idx)
                        ? cursor.getString(idx) : selectedFile.getPath();
                cursor.close();
            }

            // inJustDecodeBounds fills only outWidth and outHeight without allocating pixels, so
            // the size check uses no image memory.
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(filePath, o);

            int REQUIRED_WIDTH = CommonDataClass.screenWidth;
            int REQUIRED_HIGHT = CommonDataClass.screenHeight;
            // Example: on a 1080 by 1920 screen, a 3000 by 2000 photo exceeds 1000 in one
            // dimension, so the target becomes 540 by 960. An 800 by 600 photo keeps the 1080 by
            // 1920 target.
            if ((o.outWidth > 1000) || (o.outHeight > 1000)) {
                REQUIRED_WIDTH = CommonDataClass.screenWidth / 2;
                REQUIRED_HIGHT = CommonDataClass.screenHeight / 2;
            }
            sharedBitmap = BitmapLoader.decodeScaled(this, REQUIRED_WIDTH,
                    REQUIRED_HIGHT, filePath);

            // Only images wider than screenWidth are redrawn, and the height keeps the aspect
            // ratio by integer division. For example, 1200 by 900 at screenWidth 1080 gives 900 *
            // 1080 / 1200 = 810.
            if (sharedBitmap != null && sharedBitmap.getWidth() > this.screenWidth) {
                Bitmap src = sharedBitmap;
                int width = this.screenWidth;
                int height = (src.getHeight() * width)
                        / sharedBitmap.getWidth();
                try {
                    Bitmap bitmap = Bitmap
                            .createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    Paint paint = new Paint();
                    paint.setAntiAlias(true);
                    paint.setFilterBitmap(true);
                    paint.setDither(true);
                    Canvas canvas = new Canvas(bitmap);
                    canvas.drawBitmap(src, new Rect(0, 0, src.getWidth(),
                            src.getHeight()), new Rect(0, 0, width, height),
                            paint);
                    src = bitmap;
                } catch (Exception e) {
                    // If building the scaled copy throws, src still points at the unscaled bitmap,
                    // and that one is kept.
                    e.printStackTrace();
                }
                sharedBitmap = src;
            }
            // A null result here means decodeScaled returned null for the file, and galleryImage
            // keeps what it showed before.
            if (sharedBitmap == null) {
                try {
                    Toast.makeText(this,
                            "Couldn't handle this image, It has large size!", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            } else {
                galleryImage.setImageBitmap(sharedBitmap);
            }

        }
    }

    /**
     * Back always starts the frame grid as a new activity and closes this editor.
     */
    @Override
    public final void onBackPressed() {
        startActivity(new Intent(this, GridViewClass.class));
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The colour goes to the status bar, and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the window
        // paint that bar's background.
        final int colorClr = getResources().getColor(R.color.colrorealtview_2);

        final Window window = getWindow();
        if (window != null) {
            window.addFlags( WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS );
            window.setStatusBarColor(colorClr );

        }
        setContentView(R.layout.frmaporview);

        try {
            // Without a network, the banner slot collapses to height 0 and adView stays null; the
            // lifecycle methods below check for that null.
            if (!CommonDataClass.isNetworkAvailable(FramePortActivity.this)) {
                ViewGroup.LayoutParams layoutParams = this.findViewById(R.id.relBannerAds).getLayoutParams();
                layoutParams.height = 0;
            } else {
                this.adContainer = (FrameLayout) this.findViewById(R.id.ad_view_container);
                this.adView = new BannerView(this);
                this.adView.setAdUnitId(this.getString(R.string.banner_ads));
                Display display = this.getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);
                float density = outMetrics.density;
                // During onCreate the container has not been laid out, so its width is normally 0
                // and the display width is used instead. For example, 1080 px at density 2.75
                // gives 392 dp after the int cast.
                float adWidthPixels = this.adContainer.getWidth();
                if (adWidthPixels == 0f) {
                    adWidthPixels = outMetrics.widthPixels;
                }
                int adWidth = (int) (adWidthPixels / density);
                BannerSize adSize = BannerSize.forWidth(this, adWidth);
                this.adView.setAdSize(adSize);
                RequestOptions adRequest = new RequestOptions(4);
                AdLoadRequest adRequest1 = new AdLoadRequest(adRequest);
                this.adView.loadAd(adRequest1);
                this.adContainer.addView(this.adView);

            }
        }  catch (Exception e) {
            // Any exception during banner setup is rethrown unchecked, which ends onCreate before
            // the views below are wired.
            throw new RuntimeException(e);
        }

        saveFrameLayout = ((FrameLayout) findViewById(R.id.frmsaveviewone));

        frameImage = ((ImageView) findViewById(R.id.roundbgview));

        galleryImage = ((ImageView) findViewById(R.id.galeryigmviews));



        // The save area and the frame image become squares whose side is
        // CommonDataClass.screenWidth.
        saveFrameLayout.getLayoutParams().width = CommonDataClass.screenWidth;
        saveFrameLayout.getLayoutParams().height = CommonDataClass.screenWidth;
        frameImage.getLayoutParams().width = CommonDataClass.screenWidth;
        frameImage.getLayoutParams().height = CommonDataClass.screenWidth;

        getIntent();

        // The display width is measured only while the static field is still 0; after that, later
        // instances reuse the cached value.
        if (com.bumptech.glide.MemoryTrimmer.screenWidth == 0) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            com.bumptech.glide.MemoryTrimmer.screenWidth = displayMetrics.widthPixels;
        }
        screenWidth = com.bumptech.glide.MemoryTrimmer.screenWidth;
        launchIntent = getIntent();

        launchIntent.getIntExtra("frameType", 1);
        // Defaults to 1 when absent. Positions 1 to 14 pick a frame drawable, and any other value
        // leaves frameImage unchanged.
        int framePosition = launchIntent.getIntExtra("framePosition", 1);
        
        if (framePosition == 1) {
            frameImage.setImageResource(R.drawable.picframe1);
        } else if (framePosition == 2) {
            frameImage.setImageResource(R.drawable.picframe2);
        } else if (framePosition == 3) {
            frameImage.setImageResource(R.drawable.picframe3);
        } else if (framePosition == 4) {
            frameImage.setImageResource(R.drawable.picframe4);
        } else if (framePosition == 5) {
            frameImage.setImageResource(R.drawable.picframe5);
        } else if (framePosition == 6) {
            frameImage.setImageResource(R.drawable.picframe6);
        } else if (framePosition == 7) {
            frameImage.setImageResource(R.drawable.picframe7);
        } else if (framePosition == 8) {
            frameImage.setImageResource(R.drawable.picframe8);
        } else if (framePosition == 9) {
            frameImage.setImageResource(R.drawable.picframe9);
        } else if (framePosition == 10) {
            frameImage.setImageResource(R.drawable.picframe10);
        } else if (framePosition == 11) {
            frameImage.setImageResource(R.drawable.picframe11);
        } else if (framePosition == 12) {
            frameImage.setImageResource(R.drawable.picframe12);
        } else if (framePosition == 13) {
            frameImage.setImageResource(R.drawable.picframe13);
        } else if (framePosition == 14) {
            frameImage.setImageResource(R.drawable.picframe14);
        }
        frameImage.setOnTouchListener(new FrameTouchListener(this));
        View galleryView = galleryImage;
        // The gallery image gets a pinch-scale listener with scale limits of 0.5 and 10.0, no
        // active pointer (-1) at the start, and touchListener as its callback. The detector wraps
        // a helper that refers back to this same listener.
        final ScaleTouchListener scaleTouchListener = new ScaleTouchListener();
        final int mPointerId = -1;
        scaleTouchListener.activePointerId = mPointerId;
        scaleTouchListener.scaleDetector = new ScaleDetectorWrapper(new ScaleGestureHelper(scaleTouchListener));
        scaleTouchListener.maxScale = 10.0f;
        scaleTouchListener.minScale = 0.5f;
        final NativeAdListener onTouchEventListener = touchListener;
        scaleTouchListener.listener = onTouchEventListener;
        galleryView.setOnTouchListener(scaleTouchListener);
        stickerContainer = ((FrameLayout) findViewById(R.id.shrefoioview));
        // Starts empty for each activity instance.
        stickerList = new ArrayList();

        albumBar = ((RelativeLayout) findViewById(R.id.ralbviewbarsond));
        textBar = ((RelativeLayout) findViewById(R.id.textviewrealtivew));
        galleryButtons = ((RelativeLayout) findViewById(R.id.galrybtns));
        stickerBar = ((RelativeLayout) findViewById(R.id.sticekrrealtivew));
        saveBar = ((RelativeLayout) findViewById(R.id.saverealtview));
        // All bars share one listener class and are told apart only by their code: 10 for the
        // gallery buttons, 0 for album, 1 for text, 2 for sticker and 3 for save.
        galleryButtons.setOnClickListener(new FramePortClickListener(this, 10));
        albumBar.setOnClickListener(new FramePortClickListener(this, 0));
        textBar.setOnClickListener(new FramePortClickListener(this, 1));
        stickerBar.setOnClickListener(new FramePortClickListener(this, 2));
        saveBar.setOnClickListener(new FramePortClickListener(this, 3));
    }

    @Override
    public final void onDestroy() {
        // adView is null when no network was available. Errors from the ad library are swallowed,
        // so teardown always reaches super.onDestroy.
        try {
            final BaseBannerView view = this.adView;
            if (view != null) {
                view.destroy();
            }
        } catch (Exception ignored) {}
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // The banner is paused before the activity's own onPause runs.
        try {
            if (this.adView != null) {
                this.adView.pause();
            }
        } catch (Exception ignored) {}
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The banner resumes only after super.onResume, the reverse of the order used in onPause.
        try {
            if (this.adView != null) {
                this.adView.resume();
            }
        } catch (Exception ignored) {}
    }
}

/*
 * Shows the frame chosen on an earlier screen and lets the user pick a photo to place in it.
 * onCreate maps the framePosition extra to a frame drawable and shows it. When online, it also
 * initializes the ads SDK and posts a task to the ad container, and a tap on the gallery image
 * goes to PermissionClickListener. When a pick with request code 100 returns, the photo's file
 * path is resolved and a decode target is chosen from the screen size in CommonDataClass.
 * BitmapLoader then decodes the photo, FramePortActivity opens with the frame's resource id, and
 * this screen finishes; a denied permission request 123 shows a full-screen dialog instead.
 */
package com.briledor.photo.edit;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import adbanner.BannerView;
import adcore.RequestConfiguration;
import adcore.RequestSetting;

import com.BrideTor.CommonDataClass;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

import app.ui.PermissionClickListener;
import app.ui.RunnableTask;
import app.ui.BitmapLoader;
import app.ui.IndexHolder;
import app.ui.PickerPermissionDialogClickListener;

public class PicSelcter_Images extends Activity {

    public static final int initialFrame = 0;
    /**
     * A tap on this image hands control to PermissionClickListener, built with index 1.
     */
    public ImageView galleryImage;
    /**
     * Taken from the framePosition extra (default 1) and mapped in onCreate to one of picframe1 to
     * picframe14.
     */
    public int framePosition;
    /**
     * Drawable id of the chosen frame, sent to FramePortActivity as mainFrame; it stays 0 when
     * framePosition is outside 1 to 14.
     */
    public int frameResource;
    public Intent frameIntent;


    @Override
    public final void onActivityResult(int request, int result, Intent data) {
        super.onActivityResult(request, result, data);
        // Only a successful result for request code 100 is handled; a cancelled pick or any other
        // code does nothing.
        if (request == 100 && result == RESULT_OK) {
            Uri selectedImage = data.getData();

            String filePath;
            // The content Uri is queried for its MediaStore DATA column to get a path that
            // BitmapFactory.decodeFile can open; if the resolver returns no cursor, the Uri's own
            // path is used.
            Cursor cursorImg = getContentResolver().query(selectedImage,
                    null, null, null, null);
            if (cursorImg == null) {
                filePath = selectedImage.getPath();
            } else {

                int colIndex = cursorImg.getColumnIndex(MediaStore.Images.Media.DATA);
                // An empty cursor, or one without a value in the data column, falls back to the
                // Uri's own path.
                filePath = cursorImg.moveToFirst() && colIndex >= 0 && !cursorImg.isNull(colIndex)
                        ? cursorImg.getString(colIndex) : selectedImage.getPath();
                cursorImg.close();
            }

            BitmapFactory.Options options = new BitmapFactory.Options();
            // A bounds-only decode fills outWidth and outHeight without allocating pixels, which
            // is all the size check below needs.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(filePath, options);

            int reqWidth = CommonDataClass.screenWidth;
            int reqHeight = CommonDataClass.screenHeight;

            // A photo over 1000 pixels on either side gets half the screen size as its target.
            // Example: a 3000 x 2000 photo on a 1080 x 1920 screen gives a 540 x 960 target, while
            // an 800 x 600 photo keeps 1080 x 1920.
            if (options.outWidth > 1000 || options.outHeight > 1000) {
                reqWidth = CommonDataClass.screenWidth / 2;
                reqHeight = CommonDataClass.screenHeight / 2;
            }

            // Decoding happens before FramePortActivity starts; nothing is returned here, and only
            // the frame id travels in the intent.
            BitmapLoader.decodeScaled(PicSelcter_Images.this, reqWidth, reqHeight, filePath);

            Intent i = new Intent(
                    PicSelcter_Images.this, FramePortActivity.class);
            i.putExtra("mainFrame", (int) frameResource);
            startActivity(i);
            // Finishing here means that going back from the frame screen does not return to this
            // picker.
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photoselctore);

        int color = this.getResources().getColor(R.color.colrorealtview_2);

        Window window = this.getWindow();
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
        }




        frameIntent = getIntent();
        frameIntent.getIntExtra("frameType", 1);
        framePosition = frameIntent.getIntExtra("framePosition", 1);


        try {
            // Ad setup runs only with a network, and any exception in it is caught and dropped, so
            // the frame and the picker below are still set up.
            if (CommonDataClass.isNetworkAvailable(this.getApplicationContext())) {

                // Initializes the ads SDK
                MobileAds.initialize(this, new IndexHolder(0));


                // Sets the configuration
                ArrayList<String> testDeviceIds = new ArrayList<>();
                // Built with an empty test-device list and RequestSetting.DEFAULT, then applied
                // globally before the container task is posted.
                RequestConfiguration requestConfiguration = new RequestConfiguration(-1, -1, null, testDeviceIds, RequestSetting.DEFAULT);

                MobileAds.setRequestConfiguration(requestConfiguration);
                adContainer = (FrameLayout) findViewById(R.id.ad_view_container);
                // Posted to the container's queue instead of being run now, so the task runs after
                // onCreate has returned.
                adContainer.post(new RunnableTask(2, this));
            }
        } catch (Exception e) {
        }

        RelativeLayout galleryRelative = findViewById(R.id.realgalerys);
        galleryImage = findViewById(R.id.imggalerivew);
        ImageView frameImageView = findViewById(R.id.phtoigmviews);

        // Positions 1 to 14 each select and show the matching picframe drawable; any other value
        // leaves frameResource at 0 and the frame view as it was laid out.
        if (framePosition == 1) {
            frameResource = R.drawable.picframe1;
            frameImageView.setImageResource(R.drawable.picframe1);
        } else if (framePosition == 2) {
            frameResource = R.drawable.picframe2;
            frameImageView.setImageResource(R.drawable.picframe2);
        } else if (framePosition == 3) {
            frameResource = R.drawable.picframe3;
            frameImageView.setImageResource(R.drawable.picframe3);
        } else if (framePosition == 4) {
            frameResource = R.drawable.picframe4;
            frameImageView.setImageResource(R.drawable.picframe4);
        } else if (framePosition == 5) {
            frameResource = R.drawable.picframe5;
            frameImageView.setImageResource(R.drawable.picframe5);
        } else if (framePosition == 6) {
            frameResource = R.drawable.picframe6;
            frameImageView.setImageResource(R.drawable.picframe6);
        } else if (framePosition == 7) {
            frameResource = R.drawable.picframe7;
            frameImageView.setImageResource(R.drawable.picframe7);
        } else if (framePosition == 8) {
            frameResource = R.drawable.picframe8;
            frameImageView.setImageResource(R.drawable.picframe8);
        } else if (framePosition == 9) {
            frameResource = R.drawable.picframe9;
            frameImageView.setImageResource(R.drawable.picframe9);
        } else if (framePosition == 10) {
            frameResource = R.drawable.picframe10;
            frameImageView.setImageResource(R.drawable.picframe10);
        } else if (framePosition == 11) {
            frameResource = R.drawable.picframe11;
            frameImageView.setImageResource(R.drawable.picframe11);
        } else if (framePosition == 12) {
            frameResource = R.drawable.picframe12;
            frameImageView.setImageResource(R.drawable.picframe12);
        } else if (framePosition == 13) {
            frameResource = R.drawable.picframe13;
            frameImageView.setImageResource(R.drawable.picframe13);
        } else if (framePosition == 14) {
            frameResource = R.drawable.picframe14;
            frameImageView.setImageResource(R.drawable.picframe14);
        }

        galleryImage.setOnClickListener(new PermissionClickListener(this,1));
    }


    /**
     * Null-checked in every lifecycle callback, because ad setup is skipped offline.
     */
    public BannerView bannerAdView;
    public FrameLayout adContainer;


    @Override
    public final void onDestroy() {
        // Ad lifecycle errors are printed and ignored so the super call still runs; onPause and
        // onResume work the same way.
        try {
            if (bannerAdView != null) {
                bannerAdView.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        try {
            if (bannerAdView != null) {
                bannerAdView.pause();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onPause();
    }


    @Override
    public final void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only request code 123 is handled; results for any other code are ignored.
        switch (requestCode) {
            case 123: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length <= 0
                        || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    // A denial, or an empty result, shows a full-screen dialog with a transparent
                    // window background, and taps outside the dialog do not close it.
                    final Dialog orderConfirmDilog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                    orderConfirmDilog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    orderConfirmDilog.setContentView(R.layout.permiosindilog);
                    orderConfirmDilog.getWindow().setBackgroundDrawable(new ColorDrawable(
                            android.graphics.Color.TRANSPARENT));
                    orderConfirmDilog.setCanceledOnTouchOutside(false);

                    Button cmdCancel = (Button) orderConfirmDilog.findViewById(R.id.butonvews);
                    Button cmdOk = (Button) orderConfirmDilog.findViewById(R.id.onaybtnviews);

                    // Both buttons share PickerPermissionDialogClickListener with this activity
                    // and the dialog, told apart by index: 0 for cancel and 1 for OK.
                    cmdCancel.setOnClickListener(new PickerPermissionDialogClickListener(this, orderConfirmDilog, 0));

                    cmdOk.setOnClickListener(new PickerPermissionDialogClickListener( this, orderConfirmDilog, 1));

                    orderConfirmDilog.show();
                }
                return;
            }
        }
    }

    @Override
    public final void onResume() {
        // super.onResume runs before the banner resumes, the reverse of onPause, where the banner
        // is paused first.
        super.onResume();
        try {
            if (bannerAdView != null) {
                bannerAdView.resume();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

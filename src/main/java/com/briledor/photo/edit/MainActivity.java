/*
 * Hosts the app's main menu screen: onCreate sets the status bar color, stores the display size in
 * CommonDataClass for other screens to read, and then either loads an adaptive banner into the ad
 * container or collapses the banner row when there is no network, before wiring five menu images
 * to click listeners. A back press asks for confirmation before exiting. The banner and the
 * DataUpdateReceiver follow the activity lifecycle. The receiver is registered for
 * ACTION_UPDATE_DATA in onResume and unregistered in onPause, and the banner is paused, resumed
 * and destroyed together with the activity.
 */
package com.briledor.photo.edit;

import android.app.Activity;
import android.content.IntentFilter;
import android.graphics.Point;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import adcore.BannerSize;
import adcore.RequestOptions;
import adkit.AdLoadRequest;
import adbanner.BannerView;

import com.BrideTor.CommonDataClass;

import alert.AlertDialogBuilder;
import alert.DialogParams;
import window.DataUpdateReceiver;

import app.ui.MainMenuClickListener;
import app.ui.FinishActivityClickListener;

import broadcast.LocalBroadcaster;

public class MainActivity extends Activity {


    /**
     * Menu entry images; in onCreate each one gets its own MainMenuClickListener, built with a
     * distinct index from 0 to 4.
     */
    public ImageView starImage, createImage, rateImage, moreImage, shareImage;

    /**
     * Stays null when onCreate finds no network, which is why every lifecycle callback checks it
     * before use.
     */
    public BannerView bannerAdView;
    public FrameLayout adContainer;

    @Override
    public final void onBackPressed() {

        // Exit confirmation dialog
        AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(MainActivity.this);
        DialogParams dialogParams = dialogBuilder.params;
        dialogParams.title = "Exit Application.";
        dialogParams.message = "Are you sure you want to exit this application?.";
        dialogParams.cancelable = true;
        dialogParams.positiveButtonText = "Yes";
        // Both buttons use FinishActivityClickListener on this activity and are told apart only by
        // the index: 0 for Yes, 1 for No.
        dialogParams.positiveButtonListener = new FinishActivityClickListener(this, 0);
        dialogParams.negativeButtonText = "No";
        dialogParams.negativeButtonListener = new FinishActivityClickListener(this, 1);
        dialogBuilder.create().show();
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.spalshscreen);
        int color = this.getResources().getColor(R.color.colrorealtview_2);

        Window window = this.getWindow();
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
        }

        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // Kept in shared static fields so later screens can size image decoding against the
        // screen; PicSelcter_Images reads both when it picks a decode target.
        CommonDataClass.screenWidth = size.x;
        CommonDataClass.screenHeight = size.y;

        try {
            // Without a network no banner is created and bannerAdView stays null; the banner row's
            // height is set to 0 instead, so the row takes no space.
            if (CommonDataClass.isNetworkAvailable(this)) {
                adContainer = findViewById(R.id.ad_view_container);
                bannerAdView = new BannerView(this);
                bannerAdView.setAdUnitId(getString(R.string.banner_ads));
                // The size is computed only after adContainer is assigned, because getAdSize reads
                // the container's width.
                BannerSize adSize = getAdSize();
                bannerAdView.setAdSize(adSize);
                bannerAdView.loadAd(new AdLoadRequest(new RequestOptions(4)));
                adContainer.addView(bannerAdView);
            } else {
                ViewGroup.LayoutParams layoutParams = findViewById(R.id.relBannerAds).getLayoutParams();
                layoutParams.height = 0;
            }
        } catch (Exception e) {
            // Any failure while building the banner is rethrown unchecked, so it leaves onCreate
            // and the menu listeners below are never attached.
            throw new RuntimeException(e);
        }




        starImage = (ImageView) findViewById(R.id.starbsframview);
        createImage = (ImageView) findViewById(R.id.imgcareatoins);
        rateImage = (ImageView) findViewById(R.id.rateappigmview);
        moreImage = (ImageView) findViewById(R.id.moreappigmview);
        shareImage = (ImageView) findViewById(R.id.sharepappigmview);

        starImage.setOnClickListener(new MainMenuClickListener(this, 0));
        createImage.setOnClickListener(new MainMenuClickListener(this, 1));
        rateImage.setOnClickListener(new MainMenuClickListener(this, 2));
        moreImage.setOnClickListener(new MainMenuClickListener(this, 3));
        shareImage.setOnClickListener(new MainMenuClickListener(this, 4));

    }

    //  bannner  ads
    private BannerSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        // widthPixels holds outMetrics.density, which is used below as the divisor that turns
        // pixels into dp.
        float widthPixels = outMetrics.density;
        float adWidthPixels = adContainer.getWidth();
        // If the ad hasn't been laid out, default to the full screen width
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }
        // Example: a container that has not been laid out falls back to a 1080-pixel display
        // width, and on a density of 2.75 this gives 1080 / 2.75 = 392.7, truncated to 392 dp for
        // BannerSize.forWidth.
        int adWidth = (int) (adWidthPixels / widthPixels);

        return BannerSize.forWidth(this, adWidth);
    }

    /**
     * Created together with the activity; the same instance is given to registerReceiver and
     * unregisterReceiver, so the calls in onResume and onPause match up.
     */
    public final DataUpdateReceiver updateReceiver = new DataUpdateReceiver(10, this);



    @Override
    public final void onDestroy() {
        // Errors from the banner are ignored so that super.onDestroy always runs; onPause and
        // onResume follow the same pattern.
        try {
            if (bannerAdView != null) {
                bannerAdView.destroy();
            }
        } catch (Exception ignored) {
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // Unregistering here pairs with the registration in onResume, so updates sent through
        // LocalBroadcaster, such as the one PackageStatusReceiver queues, reach this screen only
        // while it is resumed.
        LocalBroadcaster.getInstance(this).unregisterReceiver(this.updateReceiver);
        try {
            if (bannerAdView != null) {
                bannerAdView.pause();
            }
        } catch (Exception ignored) {
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        // Registered again on every resume for ACTION_UPDATE_DATA, the action that
        // PackageStatusReceiver broadcasts.
        LocalBroadcaster.getInstance(this).registerReceiver(this.updateReceiver, new IntentFilter("ACTION_UPDATE_DATA"));
        try {
            if (bannerAdView != null) {
                bannerAdView.resume();
            }
        } catch (Exception ignored) {
        }
        super.onResume();
    }
}

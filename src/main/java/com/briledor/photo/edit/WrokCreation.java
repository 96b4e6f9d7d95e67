/*
 * Screen that shows the images saved in the photosframes directory under the public pictures
 * folder in a grid, with a banner ad sized to the screen width when a network is available.
 * loadPhotos rebuilds the grid in onCreate and again on every onResume. The banner is paused,
 * resumed and destroyed along with the activity lifecycle. Back always opens MainActivity.
 */
package com.briledor.photo.edit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.GridView;

import adcore.RequestOptions;
import adkit.AdLoadRequest;
import adcore.BannerSize;

import com.BrideTor.CommonDataClass;

import adbanner.BannerView;

import java.io.File;

import app.ui.ImageGridAdapter;

public class WrokCreation extends Activity {
    public GridView grdiavsiong;
    public ImageGridAdapter adapter;
    public FrameLayout ad_view_container;
    public BannerView adView;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.myworkcraion);
        int i = getResources().getColor(R.color.colrorealtview_2);
        Window window = getWindow();
        if (window != null) {
            window.addFlags(Integer.MIN_VALUE);
            window.setStatusBarColor(i);
        }
        try {
            if (CommonDataClass.isNetworkAvailable(this)) {
                this.ad_view_container = (FrameLayout) findViewById(R.id.ad_view_container);
                this.adView = new BannerView(this);
                this.adView.setAdUnitId(getString(R.string.banner_ads));
                Display defaultDisplay = getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                defaultDisplay.getMetrics(outMetrics);
                float density = outMetrics.density;
                float width = (float) this.ad_view_container.getWidth();
                // The container has not been measured yet during onCreate and reports width 0, so
                // the full screen width in pixels is used instead.
                if (width == 0.0f) {
                    width = (float) outMetrics.widthPixels;
                }
                // The ad size expects dp. For example, 1080 px at density 2.75 gives 392.7, which
                // is truncated to 392.
                int width2 = (int) (width / density);
                BannerSize adSize = BannerSize.forWidth(this, width2);
                this.adView.setAdSize(adSize);
                Bundle build = new Bundle();
                build.putString("collapsible", "bottom");
                RequestOptions builder = (RequestOptions) new RequestOptions(4).addExtras(build);
                AdLoadRequest build2 = new AdLoadRequest(builder);
                this.adView.loadAd(build2);
                this.ad_view_container.addView(this.adView);
            } else {
                // When offline, the banner area is collapsed to zero height instead of loading an
                // ad.
                findViewById(R.id.relBannerAds).getLayoutParams().height = 0;
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        this.grdiavsiong = (GridView) findViewById(R.id.grdiavsiong);
        loadPhotos();
    }

    public final void loadPhotos() {
        // A new adapter is made on each call, so calling again from onResume replaces the list
        // rather than appending duplicates.
        this.adapter = new ImageGridAdapter(this, this);
        this.grdiavsiong.setAdapter(this.adapter);

        try {
            // Get the directory where images are stored
            File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "photosframes/");

            // If the directory does not exist, listFiles gives null. The loop's exception is then
            // caught below, which leaves the grid empty.
            File[] allFiles = dir.listFiles();
            for (File file : allFiles) {
                adapter.items.add(file.getAbsolutePath());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onPause() {
        try {
            // The banner is only created when online, so it may be null here.
            if (adView != null) {

                adView.pause();

            }
        } catch (Exception e) {

        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reloading here picks up images added while the screen was in the background.
        loadPhotos();
        try {
            if (adView != null) {
                adView.resume();

            }
        } catch (Exception e) {

        }
    }

    @Override
    public final void onBackPressed() {
        // This opens MainActivity explicitly and finishes the screen instead of using the default
        // back behaviour.
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public final void onDestroy() {
        try {
            if (adView != null) {

                adView.destroy();

            }
        } catch (Exception e) {

        }
        super.onDestroy();
    }
}

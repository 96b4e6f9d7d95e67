/*
 * Shows a grid of sixteen frame thumbnails. Each thumbnail's click goes to a GridViewClickListener
 * built with this activity and a code from 0 to 15. openFrame starts FramePortActivity with
 * frameType 1 and the given framePosition, then finishes this screen. Back does not leave
 * directly: it stores a NavigationTask in AdHelper.pendingAction and asks AdHelper to show an ad.
 */
package com.briledor.photo.edit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import ads.AdHelper;

import app.ui.GridViewClickListener;
import app.ui.NavigationTask;

public class GridViewClass extends Activity {
    public ImageView frame1View;
    public ImageView frame2View;
    public ImageView frame3View;
    public ImageView frame4View;
    public ImageView frame5View;
    public ImageView frame6View;
    public ImageView frame7View;
    public ImageView frame8View;
    public ImageView frame9View;
    public ImageView frame10View;
    public ImageView frame11View;
    public ImageView frame12View;
    public ImageView frame13View;
    public ImageView frame14View;
    public ImageView frame15View;
    public ImageView frame16View;

    /**
     * Opens the editor with frameType 1 and the given position, then finishes this grid, so Back
     * in the editor builds a fresh grid. FramePortActivity draws a frame only for positions 1 to
     * 14.
     */
    public final void openFrame(int framePosition) {
        Intent intent = new Intent(GridViewClass.this, FramePortActivity.class);
        intent.putExtra("frameType", 1);
        intent.putExtra("framePosition", framePosition);
        startActivity(intent);
        finish();
    }

    /**
     * A NavigationTask with code 1 is stored in AdHelper.pendingAction before AdHelper.showAd is
     * called; what happens after the ad is left to AdHelper.
     */
    @Override
    public final void onBackPressed() {
        AdHelper.pendingAction = new NavigationTask(1, GridViewClass.this);
        AdHelper.showAd(this);

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

         setContentView(R.layout.selectgrid);

        // The status bar colour is applied after setContentView, and the flag lets the window
        // paint the system bar background.
        final int colorClr = getResources().getColor(R.color.colrorealtview_2);
        final Window window = getWindow();

        if (window != null) {
            window.addFlags( WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS );
            window.setStatusBarColor(colorClr );

        }

        frame1View = ((ImageView) findViewById(R.id.imgvewfrms1));
        frame2View = ((ImageView) findViewById(R.id.imgvewfrms2));
        frame3View = ((ImageView) findViewById(R.id.imgvewfrms3));
        frame4View = ((ImageView) findViewById(R.id.imgvewfrms4));
        frame5View = ((ImageView) findViewById(R.id.imgvewfrms5));
        frame6View = ((ImageView) findViewById(R.id.imgvewfrms6));
        frame7View = ((ImageView) findViewById(R.id.imgvewfrms7));
        frame8View = ((ImageView) findViewById(R.id.imgvewfrms8));
        frame9View = ((ImageView) findViewById(R.id.imgvewfrms9));
        frame10View = ((ImageView) findViewById(R.id.imgvewfrms10));
        frame11View = ((ImageView) findViewById(R.id.imgvewfrms11));
        frame12View = ((ImageView) findViewById(R.id.imgvewfrms12));
        frame13View = ((ImageView) findViewById(R.id.imgvewfrms13));
        frame14View = ((ImageView) findViewById(R.id.imgvewfrms14));
        frame15View = ((ImageView) findViewById(R.id.imgvewfrms15));
        frame16View = ((ImageView) findViewById(R.id.imgvewfrms16));
        // Listener codes do not follow view order: frames 1 to 9 get codes 7 to 15, and frames 10
        // to 16 get codes 0 to 6. Changing this mapping changes which action each thumbnail
        // triggers in GridViewClickListener.
        frame1View.setOnClickListener(new GridViewClickListener(this, 7));
        frame2View.setOnClickListener(new GridViewClickListener(this, 8));
        frame3View.setOnClickListener(new GridViewClickListener(this, 9));
        frame4View.setOnClickListener(new GridViewClickListener(this, 10));
        frame5View.setOnClickListener(new GridViewClickListener(this, 11));
        frame6View.setOnClickListener(new GridViewClickListener(this, 12));
        frame7View.setOnClickListener(new GridViewClickListener(this, 13));
        frame8View.setOnClickListener(new GridViewClickListener(this, 14));
        frame9View.setOnClickListener(new GridViewClickListener(this, 15));
        frame10View.setOnClickListener(new GridViewClickListener(this, 0));
        frame11View.setOnClickListener(new GridViewClickListener(this, 1));
        frame12View.setOnClickListener(new GridViewClickListener(this, 2));
        frame13View.setOnClickListener(new GridViewClickListener(this, 3));
        frame14View.setOnClickListener(new GridViewClickListener(this, 4));
        frame15View.setOnClickListener(new GridViewClickListener(this, 5));
        frame16View.setOnClickListener(new GridViewClickListener(this, 6));
    }
}

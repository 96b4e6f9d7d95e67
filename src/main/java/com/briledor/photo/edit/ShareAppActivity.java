package com.briledor.photo.edit;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import adcore.RequestOptions;
import adkit.AdLoadRequest;
import adlog.AdLog;
import adnative.BaseNativeAd;
import adnative.LoadedNativeAd;
import adnative.NativeAdListenerWrapper;
import adnative.NativeAdLoader;
import adnative.NativeAdLoaderBuilder;
import adnative.NativeAdLoaderSettings;
import adnative.NativeAdOptionValues;
import adnative.NativeVideoOptions;
import adsdk.VideoOptions;
import adsdk.VideoOptionsBuilder;

import com.BrideTor.CommonDataClass;
import com.google.android.gms.ads.MobileAds;


import ads.AdHelper;

import imaging.ImageFunction;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.ui.NativeAdListener;
import app.ui.NavigationTask;
import app.ui.IndexHolder;
import app.ui.ShareDeleteClickListener;
import app.ui.ErrorFormatter;


public class ShareAppActivity extends Activity {

    /**
     * Cast to LoadedNativeAd in onDestroy to release its delegate, so whatever sets it must store
     * that type.
     */
    public BaseNativeAd nativeAd;
    /**
     * Absolute path of the image to show and share, taken in onCreate from the launching intent's
     * data Uri.
     */
    public String imagePath;
    public AlertDialog.Builder exitDialogBuilder;

    @Override
    public final void onDestroy() {
        // The ad is released after super.onDestroy. A RemoteException from the delegate is logged,
        // while any other exception is rethrown unchecked.
        super.onDestroy();
        try {
            if (nativeAd != null) {
                try {
                    ((LoadedNativeAd) nativeAd).delegate.destroy();
                } catch (RemoteException e) {
                    AdLog.logError("", e);
                }
            }
        }catch (Exception e){
            throw new RuntimeException(e);
        }

    }

    /**
     * Looks up the MediaStore row whose DATA column equals the file's absolute path and returns
     * its content Uri; for example, id 42 gives EXTERNAL_CONTENT_URI with /42 appended. If no row
     * matches and the file exists, a new row holding only the path is inserted and the insert's
     * Uri is returned; a missing file gives null.
     */
    public static Uri getMediaStoreUri(Context context, File file) {
        String path = file.getAbsolutePath();
        ContentResolver cr = context.getContentResolver();
        String[] projection = new String[]{MediaStore.Images.Media._ID};
        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String selection = MediaStore.Images.ImageColumns.DATA + "=? ";
        String[] selectionArgs = new String[]{path};
        Cursor cursor = cr.query(images, projection, selection, selectionArgs, null);
        // The cursor is closed both when a row is found and when the lookup falls through.
        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            cursor.close();
            return Uri.withAppendedPath(images, id + "");
        }
        if (cursor != null) {
            cursor.close();
        }
        if (file.exists()) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATA, path);
            return context.getContentResolver().insert(images, values);
        } else {
            return null;
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sharephotos);

        int color = this.getResources().getColor(R.color.colrorealtview_2);

        Window window = this.getWindow();
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
        }


        final Intent intent = getIntent();
        ImageView shareImageView = (ImageView) findViewById(R.id.sharimgviewsd);

        try {
            RelativeLayout adRelative =  findViewById(R.id.relAds);
            // Offline, no ad is requested and the ad row is collapsed to height 0; any exception
            // here is rethrown and ends onCreate.
            if(CommonDataClass.isNetworkAvailable(this.getApplicationContext())) {

                // Initializes the ads SDK
                MobileAds.initialize(this, new IndexHolder(1));

                loadNativeAd();
            }else{
                ViewGroup.LayoutParams layoutParams = adRelative.getLayoutParams();
                layoutParams.height = 0;
            }
        }catch (Exception e){
            throw new RuntimeException(e);
        }


        // The launching intent must carry a data Uri; only its path part is used, made absolute
        // through File.
        String fileImagePath = new File(intent.getData().getPath()).getAbsolutePath();
        imagePath = fileImagePath;


        Bitmap myBitmap = null;
        try {
            File imgFile = new File(imagePath);

            //Decode image size
            BitmapFactory.Options bmpFactoryOptions = new BitmapFactory.Options();
            // The first pass reads only the dimensions. That stream is then closed and a fresh one
            // is opened for the real decode.
            bmpFactoryOptions.inJustDecodeBounds = true;
            FileInputStream sizeStream = new FileInputStream(imgFile);
            BitmapFactory.decodeStream(sizeStream, null, bmpFactoryOptions);
            sizeStream.close();

            //Options
            BitmapFactory.Options bmpFactoryOptions2 = new BitmapFactory.Options();

            int heightRatio =bmpFactoryOptions.outHeight;
            int widthRatio = bmpFactoryOptions.outWidth;
            int sampleSize = 1;
            int sampleHeight = 720;
            int sampleWeight = 720;

            // The sample size stays 1 unless a side exceeds 720. Otherwise both sides are first
            // halved, and the sample size doubles until each halved side divided by it fits within
            // 720. Example: 4000 x 3000 halves to 2000 x 1500; sample 2 gives 1000 x 750, still
            // too large, so sample 4 gives 500 x 375 and inSampleSize becomes 4, decoding about
            // 1000 x 750.
            if (heightRatio > sampleHeight || widthRatio > sampleWeight) {
                heightRatio /= 2;
                widthRatio /= 2;

                while((heightRatio / sampleSize) > sampleHeight || (widthRatio / sampleSize) > sampleWeight) {
                    sampleSize*=2;
                }
            }

            bmpFactoryOptions2.inSampleSize = sampleSize;

            FileInputStream imageStream = new FileInputStream(imgFile);
            myBitmap = BitmapFactory.decodeStream(imageStream, null, bmpFactoryOptions2);
            imageStream.close();

            //Orientation
            int orientation = 1;
            try {
                ExifInterface exif = new ExifInterface(imagePath);
                // A file without the orientation tag yields 0, which is passed on as is. If
                // reading EXIF throws, the bitmap goes through rotateBitmap with 1 and orientation
                // is reset to 1 before the common call below.
                orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
            } catch (IOException e) {
                e.printStackTrace();
                myBitmap = ImageFunction.rotateBitmap(myBitmap, 1);
                orientation = 1;
            }

            myBitmap = ImageFunction.rotateBitmap(myBitmap, orientation);

            //Return mutable bitmap
            if(myBitmap != null && !myBitmap.isMutable()){
                Bitmap correctCopy = myBitmap.copy(Bitmap.Config.ARGB_8888, true);
                if(correctCopy != myBitmap){
                    myBitmap.recycle();
                }
                myBitmap = correctCopy;
            }
        } catch (IOException e) {
            // The image could not be opened or read; no preview is shown
        }

        shareImageView.setImageBitmap(myBitmap);

        // This Uri is what the share query carries in EXTRA_STREAM; it is null when the file does
        // not exist.
        Uri uri = getMediaStoreUri(this.getApplicationContext(), new File(imagePath));

        PackageManager pm = getPackageManager();

        Intent tmpIntent = new Intent(android.content.Intent.ACTION_SEND);
        tmpIntent.setType("image/*");
        tmpIntent.putExtra(Intent.EXTRA_STREAM, uri);
        // Only the query results are used; the temporary intent itself is not sent here.
        resolvedActivities = pm.queryIntentActivities(tmpIntent, 0);

        seenPackages = new ArrayList<>();
        uniqueResolvers = new ArrayList<>();

        // Keeps the first activity that each package offers in list order; for example, two share
        // activities from one app leave only the first. resolvedActivities is then refilled in
        // place with these entries.
        for (int i = 0; i < resolvedActivities.size(); i++) {
            ResolveInfo res = resolvedActivities.get(i);
            if (seenPackages.contains(res.activityInfo.packageName)) continue;
            seenPackages.add(res.activityInfo.packageName);
            uniqueResolvers.add(res);
        }
        resolvedActivities.clear();
        resolvedActivities.addAll(uniqueResolvers);
        seenPackages.clear(); uniqueResolvers.clear();
        // The helper lists are cleared and released once deduplication is done, leaving the result
        // only in resolvedActivities.
        seenPackages = null; uniqueResolvers = null;

        ImageView SharImgView =  findViewById(R.id.shareimgviewos);
        // The share image uses ShareDeleteClickListener with index 1 and the delete image uses
        // index 0.
        SharImgView.setOnClickListener(new ShareDeleteClickListener(this,1));

        ImageView imgExitView =  findViewById(R.id.imgdelviews);

        imgExitView.setOnClickListener(new ShareDeleteClickListener(this,0));
    }

    public List<ResolveInfo> resolvedActivities;
    public ArrayList<String> seenPackages;
    public ArrayList<ResolveInfo> uniqueResolvers;



    @Override
    public final void onBackPressed() {
        // A defaultFlag of 1 is consumed here: it is reset to 0 and the user goes straight to
        // GridViewClass without an ad.
        if (CommonDataClass.defaultFlag==1){
            CommonDataClass.defaultFlag=0;
            startActivity(new Intent(this, GridViewClass.class));
            finish();
        }else {
            // The pending task is stored in AdHelper's static field before showAd, which is given
            // only the activity.
            AdHelper.pendingAction = new NavigationTask(2, this);
            AdHelper.showAd(this);
        }
    }

    public final void loadNativeAd() {

        // The ad unit id comes from the natvie_ads string resource.
        NativeAdLoaderBuilder adLoaderBuilder = new NativeAdLoaderBuilder(this, getResources().getString(R.string.natvie_ads));
        NativeAdLoaderSettings loaderSettings = adLoaderBuilder.settings;

        NativeAdListener nativeAdListener = new NativeAdListener(this, 3);
        try {
            // A failure to set the listener or the options is logged, and loading continues with
            // whatever was set.
            loaderSettings.setListener(new NativeAdListenerWrapper(1, nativeAdListener));
        } catch (RemoteException e) {
            AdLog.logError("Failed to add google native ad listener", e);
        }

        VideoOptionsBuilder videoOptionsBuilder = new VideoOptionsBuilder();
        // Video ads start muted, with no custom controls and no click-to-expand.
        videoOptionsBuilder.customControlsRequested = false;
        videoOptionsBuilder.clickToExpandRequested = false;
        videoOptionsBuilder.startMuted = true;
        VideoOptions videoOptions = new VideoOptions(videoOptionsBuilder);
        try {
            loaderSettings.setOptions(new NativeAdOptionValues(4, false, -1, false, 1, new NativeVideoOptions(videoOptions), false, 0, 0, false, 0));
        } catch (RemoteException e) {
            AdLog.logError("Failed to specify native ad options", e);
        }

        adLoaderBuilder.withErrorCallback(new ErrorFormatter());

        NativeAdLoader adLoader = adLoaderBuilder.build();
        // The request uses the same RequestOptions(4) as the banner in MainActivity.
        adLoader.loadAd(new AdLoadRequest(new RequestOptions(4)));
    }

}

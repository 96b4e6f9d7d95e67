/*
 * Launch activity that shows a fullscreen fading splash, then either starts an interstitial ad
 * load or first requests consent information, and finally routes to a permission screen or the
 * main screen. A stored preference decides which path onCreate takes. The consent request runs on
 * the requester's executor with SplashAdListener callbacks, and the ad load reports to
 * SplashAdLoadCallback. openNextScreen checks media or storage permissions by API level and
 * finishes the splash. A local data-update receiver is registered only between onResume and
 * onPause.
 */
package com.briledor.photo.edit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.BrideTor.CommonDataClass;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.InterstitialLoader;

import window.DataUpdateReceiver;

import adkit.AdLoadRequest;
import adcore.RequestOptions;

import tasks.DeferredTask;

import app.ui.SplashAdListener;
import app.ui.SplashAdLoadCallback;
import app.ui.IndexHolder;

import consentform.FormSession;

import consent.ConsentComponent;
import consent.FormLoader;
import consent.FormController;
import consent.LoadedForm;
import consent.ConsentException;
import consent.ConsentStatus;

import requests.ConsentRequester;

import compat.PermissionCompat;

import broadcast.LocalBroadcaster;

import params.RequestParams;

public class SplashScreen extends Activity {
    public static final int DEFAULT_CODE;
    public ImageView img_splashimage;
    public ConsentStatus consentStatus;
    public final String[] mediaPermissions = {"android.permission.READ_MEDIA_IMAGES"};
    public final String[] storagePermissions = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
    /**
     * One instance is created per activity, so the same object is passed to both the register call
     * and the unregister call.
     */
    public final DataUpdateReceiver myDataUpdateReceiver = new DataUpdateReceiver(11, this);

    static {
        DEFAULT_CODE = 0;
    }

    public final void showAdThenNext() {
        try {
            // Without a network the ad is skipped and the next screen opens at once. With a
            // network this method does not navigate, and what happens next rests with
            // SplashAdLoadCallback.
            if (CommonDataClass.isNetworkAvailable(this.getApplicationContext())) {
                RequestOptions builder = new RequestOptions(4);
                AdLoadRequest adRequest = new AdLoadRequest(builder);
                String splashAdId = getString(R.string.intertitial_ads_video);
                InterstitialLoader.load(this, splashAdId, adRequest, new SplashAdLoadCallback(this, 0));
            } else {
                openNextScreen();
            }
        } catch (Exception e) {
            // Any failure here is rethrown unchecked instead of falling back to openNextScreen.
            throw new RuntimeException(e);
        }
    }

    public final void loadConsentForm() {
        SplashAdListener listener = new SplashAdListener(this);
        SplashAdListener onConsentFormDismissedListener = new SplashAdListener(this);
        FormController formController = ConsentComponent.get(this).formControllerProvider.get();
        // The form must be loaded on the main thread. A call from any other thread reaches the
        // IllegalStateException at the end.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            LoadedForm form = formController.availableForm.get();
            // If no form can be built, the dismissal listener receives a form error with code 3
            // instead of a load.
            if (form == null) {
                onConsentFormDismissedListener.onFormError(new ConsentException("No available form can be built.", 3).toFormError());
            } else {
                FormSession formSession = formController.formSessionProvider.get();
                formSession.form = form;
                FormLoader formLoader = formSession.component().loaderProvider.get();
                formLoader.load(listener, onConsentFormDismissedListener);
            }
            return;
        }
        throw new IllegalStateException("Method must be call on main thread.");
    }

    public final void openNextScreen() {
        int sdkInt = Build.VERSION.SDK_INT;
        boolean hasPermission = false;
        // API 33 and up checks only the media-images permission. API 23 to 32 needs both storage
        // permissions. Below 23 the check is skipped and access is assumed.
        if (sdkInt >= 33) {
            String perm = mediaPermissions[0];
            // A result of 0 is counted as granted.
            if (PermissionCompat.checkSelfPermission(this, perm) == 0) hasPermission = true;
        } else if (sdkInt >= 23) {
            String perm1 = storagePermissions[0];
            String perm2 = storagePermissions[1];
            boolean result1 = PermissionCompat.checkSelfPermission(this, perm1) == 0;
            boolean result2 = PermissionCompat.checkSelfPermission(this, perm2) == 0;
            hasPermission = result1 && result2;
        } else {
            hasPermission = true;
        }
        if (!hasPermission) {
            Intent intent = new Intent(this, Activity_permission.class);
            intent.setFlags(268435456);
            intent.addFlags(67108864);
            startActivity(intent);
            // Finishing removes the splash, so going back does not return to it.
            finish();
        } else {
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(268435456);
            intent.addFlags(67108864);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Window features must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activitysplash);
        MobileAds.initialize(this, new IndexHolder(2));
        SharedPreferences prefs = getSharedPreferences("LoadAdShared", Context.MODE_PRIVATE);
        // A missing preference reads as false, so a first launch always goes through the consent
        // request.
        boolean loadAdShared = prefs.getBoolean("getLoadAdShared", false);
        if (loadAdShared) {
            showAdThenNext();
        } else {
            RequestParams Tcf = new RequestParams();
            Tcf.underAgeOfConsent = false;
            Tcf.appId = null;
            Tcf.debugSettings = null;
            consentStatus = ConsentComponent.get(this).consentInfoProvider.get();
            SplashAdListener listener = new SplashAdListener(this);
            SplashAdListener onConsentFormDismissedListener = new SplashAdListener(this);
            // The flag is set under the status object's lock before the request is queued, so code
            // that reads it under the same lock sees the update as pending.
            synchronized (consentStatus.lock) {
                consentStatus.updateRequested = true;
            }
            ConsentRequester requester = consentStatus.requester;
            // The request is handed to the requester's executor rather than run inline, and its
            // outcome arrives through the two SplashAdListener instances.
            requester.executor.execute(new DeferredTask(requester, this, Tcf, listener, onConsentFormDismissedListener, 3));
        }
        TextView txtad = (TextView) findViewById(R.id.igmvid_tbnvie);
        ProgressBar progressBar = (ProgressBar) findViewById(R.id.simpleProgressBar);
        TextView adloading = (TextView) findViewById(R.id.adloading);
        img_splashimage = (ImageView) findViewById(R.id.igmvioews);
        Animation fade = AnimationUtils.loadAnimation(this, R.anim.anifadout);
        img_splashimage.startAnimation(fade);
    }

    @Override
    public final void onPause() {
        LocalBroadcaster instance = LocalBroadcaster.getInstance(this);
        instance.unregisterReceiver(myDataUpdateReceiver);
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        LocalBroadcaster instance = LocalBroadcaster.getInstance(this);
        IntentFilter broadcastIntentFilter = new IntentFilter("ACTION_UPDATE_DATA");
        instance.registerReceiver(myDataUpdateReceiver, broadcastIntentFilter);
    }
}

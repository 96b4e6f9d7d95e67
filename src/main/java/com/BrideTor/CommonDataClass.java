/*
 * Sets up process-wide state when the application starts: it records the first-launch time in
 * default shared preferences, registers itself for activity and process lifecycle events, installs
 * a StrictMode VM policy with no checks, and builds the configuration for the singleton
 * ImageLoader. The builder is filled in two stages. First come explicit choices, then a defaults
 * pass that fills every field still null. The finished configuration is installed under a lock on
 * the loader. Static fields carry screen-size defaults and a counter, and isNetworkAvailable is a
 * static connectivity check that needs no instance.
 */
package com.BrideTor;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.briledor.photo.edit.R;

import common.ExecutorFactory;

import components.DefaultComponent;

import defaults.DefaultProvider;

import disk.FileDiskCache;

import imageloader.DisplayOptions;
import imageloader.ImageDecoder;
import imageloader.ImageLoader;
import imageloader.ImageLoaderConfiguration;
import imageloader.ImageLoaderConfigurationBuilder;
import imageloader.ImageLoaderEngine;

import java.io.File;
import java.util.Date;
import java.util.HashMap;

import keys.KeyComparator;

import logging.L;

import memorycache.SimpleMemoryCache;

import multidex.MultiDex;
import multidex.MultiDexApplication;

import presets.PresetMemoryCache;

import scaling.ImageScaleType;

import storage.StorageUtils;

import wrappers.WrappingComponent;

public class CommonDataClass extends MultiDexApplication implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    public static int counter;
    public static int screenWidth;
    public static int screenHeight;
    public static int defaultFlag;

    static {
        new HashMap();
        new CommonDataClass();
        // These values are assigned when the class is first loaded, before any onCreate runs, so
        // readers see 0 and 1080 by 1920 until other code changes them.
        counter = 0;
        screenWidth = 1080;
        screenHeight = 1920;
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
    }

    @Override
    public final void attachBaseContext(Context context) {
        // Runs before onCreate; super attaches the base context first, so multidex setup happens
        // at the earliest point this application has a context, ahead of anything onCreate loads.
        super.attachBaseContext(context);
        MultiDex.install(this);
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // FIRST_LAUNCH is written only when missing, so it keeps the epoch-millisecond time of the
        // first launch and later starts leave it alone; apply() saves asynchronously.
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        if (!defaultSharedPreferences.contains("FIRST_LAUNCH")) {
            defaultSharedPreferences.edit().putLong("FIRST_LAUNCH", new Date().getTime()).apply();
        }
        // Registering this instance routes every activity event and every process-level lifecycle
        // event to the empty hooks in this class, so code added to a hook runs without further
        // wiring.
        registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        // Replaces any VM policy set earlier in the process with one built with no detections.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        // Configure and initialize the shared image loader.
        ImageLoader imageLoader = ImageLoader.getInstance();
        Context applicationContext = getApplicationContext();
        ImageLoaderConfigurationBuilder builder = new ImageLoaderConfigurationBuilder();
        // Every builder field starts from a baseline value; several are overwritten a few steps
        // later, and any still null are filled by the defaults pass further down.
        builder.taskExecutor = null;
        builder.taskExecutorForCachedImages = null;
        builder.customExecutor = false;
        builder.customExecutorForCachedImages = false;
        builder.threadPoolSize = 3;
        builder.threadPriority = 3;
        builder.denyCacheImageMultipleSizesInMemory = false;
        builder.memoryCache = null;
        builder.diskCache = null;
        builder.diskCacheFileNameGenerator = null;
        builder.imageDownloader = null;
        builder.defaultDisplayImageOptions = null;
        // The loader keeps this context, so the application context is stored rather than one tied
        // to a shorter-lived component.
        Context appContext = applicationContext.getApplicationContext();
        builder.context = appContext;
        if (builder.taskExecutor != null || builder.taskExecutorForCachedImages != null) {
            L.log(Log.WARN, null, "threadPoolSize(), threadPriority() and tasksProcessingOrder() calls can overlap taskExecutor() and taskExecutorForCachedImages() calls.");
        }
        // Final thread settings are 5 threads at priority 4, which both executors created below
        // receive.
        builder.threadPoolSize = 5;
        if (builder.taskExecutor != null || builder.taskExecutorForCachedImages != null) {
            L.log(Log.WARN, null, "threadPoolSize(), threadPriority() and tasksProcessingOrder() calls can overlap taskExecutor() and taskExecutorForCachedImages() calls.");
        }
        builder.threadPriority = 4;
        // With this set, the defaults pass wraps whichever memory cache is chosen in a
        // key-comparing wrapper.
        builder.denyCacheImageMultipleSizesInMemory = true;
        builder.memoryCache = new PresetMemoryCache(5, 0);
        builder.memoryCache = new SimpleMemoryCache();
        // The name generator is set while diskCache is still null, which keeps the overlap warning
        // from being logged; the disk cache built below receives it.
        DefaultComponent fileNameGenerator = new DefaultComponent(12);
        if (builder.diskCache != null) {
            L.log(Log.WARN, null, "diskCache() and diskCacheFileNameGenerator() calls overlap each other");
        }
        builder.diskCacheFileNameGenerator = fileNameGenerator;
        // Default display options for requests that supply none: the app icon while loading,
        // caching both in memory and on disk, exact scaling, no delay and asynchronous loading.
        BitmapFactory.Options options = new BitmapFactory.Options();
        DefaultComponent displayer = new DefaultComponent(13);
        DisplayOptions displayOptions = new DisplayOptions();
        displayOptions.loadingImageRes = R.drawable.appicon;
        displayOptions.emptyUriImageRes = 0;
        displayOptions.failImageRes = 0;
        displayOptions.loadingDrawable = null;
        displayOptions.emptyUriDrawable = null;
        displayOptions.failDrawable = null;
        displayOptions.resetViewBeforeLoading = false;
        displayOptions.cacheInMemory = true;
        displayOptions.cacheOnDisk = true;
        displayOptions.scaleType = ImageScaleType.EXACTLY;
        displayOptions.decodingOptions = options;
        displayOptions.delayBeforeLoading = 0;
        displayOptions.considerExifParams = false;
        displayOptions.extraForDownloader = null;
        displayOptions.displayer = displayer;
        displayOptions.handler = null;
        displayOptions.syncLoading = false;
        builder.defaultDisplayImageOptions = displayOptions;
        // No custom executors were given, so ExecutorFactory creates two separate pools with the
        // same size and priority, one for taskExecutor and one for taskExecutorForCachedImages,
        // and both custom flags stay false.
        if (builder.taskExecutor == null) {
            builder.taskExecutor = ExecutorFactory.createExecutor(builder.threadPoolSize, builder.threadPriority, 1);
        } else {
            builder.customExecutor = true;
        }
        if (builder.taskExecutorForCachedImages == null) {
            builder.taskExecutorForCachedImages = ExecutorFactory.createExecutor(builder.threadPoolSize, builder.threadPriority, 1);
        } else {
            builder.customExecutorForCachedImages = true;
        }
        if (builder.diskCache == null) {
            if (builder.diskCacheFileNameGenerator == null) {
                builder.diskCacheFileNameGenerator = new DefaultComponent(12);
            }
            DefaultComponent nameGenerator = builder.diskCacheFileNameGenerator;
            // The reserve directory is the cache directory returned for false, narrowed to its
            // uil-images subfolder when that folder exists or can be created; mkdir runs only when
            // it is missing, and if it fails the parent directory is kept.
            File reserveDir = StorageUtils.getCacheDirectory(appContext, false);
            File file = new File(reserveDir, "uil-images");
            if (file.exists() || file.mkdir()) {
                reserveDir = file;
            }
            builder.diskCache = new FileDiskCache(StorageUtils.getCacheDirectory(appContext, true), reserveDir, nameGenerator);
        }
        if (builder.memoryCache == null) {
            ActivityManager activityManager = (ActivityManager) appContext.getSystemService("activity");
            int memoryClass = activityManager.getMemoryClass();
            int flags = appContext.getApplicationInfo().flags;
            // 1048576: ApplicationInfo.FLAG_LARGE_HEAP
            if ((1048576 & flags) != 0) {
                // When the large-heap flag is set, the larger class from getLargeMemoryClass is
                // used instead.
                memoryClass = activityManager.getLargeMemoryClass();
            }
            // Fallback size is one eighth of the memory class in bytes; for a class of 256 MB, 256
            // * 1024 * 1024 / 8 = 33,554,432 bytes.
            builder.memoryCache = new DefaultProvider((memoryClass * 1024 * 1024) / 8);
        }
        if (builder.denyCacheImageMultipleSizesInMemory) {
            // Wrapping comes after the fallback step, so it applies to whichever memory cache
            // ended up in the builder; the wrapper receives that cache together with a
            // KeyComparator.
            builder.memoryCache = new WrappingComponent(builder.memoryCache, new KeyComparator(4), 22);
        }
        // The remaining null fields get defaults: a downloader built from the application context,
        // then a decoder.
        if (builder.imageDownloader == null) {
            builder.imageDownloader = new DefaultProvider(appContext);
        }
        if (builder.imageDecoder == null) {
            builder.imageDecoder = new ImageDecoder(false, 5);
        }
        // Fallback display options apply only when none were set earlier: no placeholder images,
        // no caching and power-of-two subsampling.
        if (builder.defaultDisplayImageOptions == null) {
            BitmapFactory.Options defaultOptions = new BitmapFactory.Options();
            DefaultComponent defaultDisplayer = new DefaultComponent(13);
            DisplayOptions fallbackOptions = new DisplayOptions();
            fallbackOptions.loadingImageRes = 0;
            fallbackOptions.emptyUriImageRes = 0;
            fallbackOptions.failImageRes = 0;
            fallbackOptions.loadingDrawable = null;
            fallbackOptions.emptyUriDrawable = null;
            fallbackOptions.failDrawable = null;
            fallbackOptions.resetViewBeforeLoading = false;
            fallbackOptions.cacheInMemory = false;
            fallbackOptions.cacheOnDisk = false;
            fallbackOptions.scaleType = ImageScaleType.IN_SAMPLE_POWER_OF_2;
            fallbackOptions.decodingOptions = defaultOptions;
            fallbackOptions.delayBeforeLoading = 0;
            fallbackOptions.considerExifParams = false;
            fallbackOptions.extraForDownloader = null;
            fallbackOptions.displayer = defaultDisplayer;
            fallbackOptions.handler = null;
            fallbackOptions.syncLoading = false;
            builder.defaultDisplayImageOptions = fallbackOptions;
        }
        // The configuration is built only after every field is filled, so it reads the final
        // executors, caches and options.
        ImageLoaderConfiguration configuration = new ImageLoaderConfiguration(builder);
        // Locking the singleton makes the null check and both assignments atomic for any code that
        // locks the same instance. Only the first configuration is installed; a later attempt logs
        // a warning and keeps the existing engine and configuration.
        synchronized (imageLoader) {
            if (imageLoader.configuration == null) {
                L.d("Initialize ImageLoader with configuration");
                imageLoader.engine = new ImageLoaderEngine(configuration);
                imageLoader.configuration = configuration;
            } else {
                L.log(Log.WARN, null, "Try to initialize ImageLoader which had already been initialized before. To re-init ImageLoader with new configuration call ImageLoader.destroy() at first.");
            }
        }
    }


    @Override
    public final void onDestroy(LifecycleOwner owner) {
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }

    /**
     * Below API 23 the active network counts when it is connected or still connecting. From API 23
     * it counts only when its capabilities include validation, so a connected but unvalidated
     * network reports false. A missing NetworkInfo or null capabilities give false.
     */
    public static boolean isNetworkAvailable(Context context) {
        NetworkCapabilities networkCapabilities;
        boolean available = false;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) {
                available = true;
            }
            return available;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        // 16: NetworkCapabilities.NET_CAPABILITY_VALIDATED
        if (networkCapabilities != null && networkCapabilities.hasCapability(16)) {
            available = true;
        }
        return available;
    }
}

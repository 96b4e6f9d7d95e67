// Stand-in for Universal Image Loader: the loader's settings, fixed from a builder.
package imageloader;

import android.content.Context;

import com.google.android.gms.internal.ads.w1_2;

import components.DefaultComponent;
import defaults.DefaultProvider;
import disk.FileDiskCache;
import image.cache.BitmapCache;

import java.util.concurrent.Executor;

public class ImageLoaderConfiguration {
    public final Context context;
    public final Executor taskExecutor;
    public final Executor taskExecutorForCachedImages;
    public final BitmapCache memoryCache;
    public final FileDiskCache diskCache;
    public final DefaultComponent diskCacheFileNameGenerator;
    public final DefaultProvider imageDownloader;
    public final w1_2 imageDecoder;
    public final DisplayOptions defaultDisplayImageOptions;

    public ImageLoaderConfiguration(ImageLoaderConfigurationBuilder builder) {
        this.context = builder.context;
        this.taskExecutor = builder.taskExecutor;
        this.taskExecutorForCachedImages = builder.taskExecutorForCachedImages;
        this.memoryCache = builder.memoryCache;
        this.diskCache = builder.diskCache;
        this.diskCacheFileNameGenerator = builder.diskCacheFileNameGenerator;
        this.imageDownloader = builder.imageDownloader;
        this.imageDecoder = builder.imageDecoder;
        this.defaultDisplayImageOptions = builder.defaultDisplayImageOptions;
    }
}

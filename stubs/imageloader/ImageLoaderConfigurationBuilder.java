// Stand-in for Universal Image Loader: the settings the application fills in before building the configuration.
package imageloader;

import android.content.Context;

import components.DefaultComponent;
import defaults.DefaultProvider;
import disk.FileDiskCache;
import image.cache.BitmapCache;

import java.util.concurrent.Executor;

/**
 * Only taskExecutor, memoryCache, imageDownloader and imageDecoder reach the configuration; the
 * other fields here change nothing.
 */
public class ImageLoaderConfigurationBuilder {
    public Context context;
    public Executor taskExecutor;
    public Executor taskExecutorForCachedImages;
    /** True when the caller supplied taskExecutor itself. */
    public boolean customExecutor;
    public boolean customExecutorForCachedImages;
    public int threadPoolSize;
    /** A java.lang.Thread priority for the executors' threads. */
    public int threadPriority;
    /** True: the memory cache keeps one size per image. */
    public boolean denyCacheImageMultipleSizesInMemory;
    public BitmapCache memoryCache;
    public FileDiskCache diskCache;
    public DefaultComponent diskCacheFileNameGenerator;
    public DefaultProvider imageDownloader;
    public ImageDecoder imageDecoder;
    public DisplayOptions defaultDisplayImageOptions;
}

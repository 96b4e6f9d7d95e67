// Stand-in for Universal Image Loader: the loader's settings, fixed from a builder (those the engine uses).
package imageloader;

import defaults.DefaultProvider;
import image.cache.BitmapCache;

import java.util.concurrent.Executor;

public class ImageLoaderConfiguration {
    public final Executor taskExecutor;
    public final BitmapCache memoryCache;
    public final DefaultProvider imageDownloader;
    public final ImageDecoder imageDecoder;

    public ImageLoaderConfiguration(ImageLoaderConfigurationBuilder builder) {
        // A builder field left unset stays null here, while Universal Image Loader's build() fills
        // unset fields with defaults.
        this.taskExecutor = builder.taskExecutor;
        this.memoryCache = builder.memoryCache;
        this.imageDownloader = builder.imageDownloader;
        this.imageDecoder = builder.imageDecoder;
    }
}

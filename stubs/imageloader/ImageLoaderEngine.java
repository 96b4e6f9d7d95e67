// Stand-in for Universal Image Loader: the engine that decodes images on the configuration's executor and shows them on the main thread.
package imageloader;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

public class ImageLoaderEngine {
    public final ImageLoaderConfiguration configuration;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ImageLoaderEngine(ImageLoaderConfiguration configuration) {
        this.configuration = configuration;
    }

    /** Called on the main thread; the bitmap reaches options.displayer on the main thread too. */
    public void display(final String uri, final ImageView imageView, final DisplayOptions options) {
        if (TextUtils.isEmpty(uri)) {
            // Only the res ids are shown, never the Drawable fields, which Universal Image Loader
            // shows when no res id is set.
            imageView.setImageResource(options.emptyUriImageRes);
            return;
        }
        // Memory keys name the image and the size it was asked for.
        final String key = uri + "_" + imageView.getWidth() + "x" + imageView.getHeight();
        Bitmap cached = options.cacheInMemory ? configuration.memoryCache.get(key) : null;
        if (cached != null) {
            options.displayer.display(cached, imageView);
            return;
        }
        imageView.setImageResource(options.loadingImageRes);
        // An earlier load for the same view is not cancelled, so a reused view can end up with the
        // older image, which Universal Image Loader prevents.
        configuration.taskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = decode(uri, options);
                if (bitmap != null && options.cacheInMemory) {
                    configuration.memoryCache.put(bitmap, key);
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (bitmap == null) {
                            imageView.setImageResource(options.failImageRes);
                        } else {
                            options.displayer.display(bitmap, imageView);
                        }
                    }
                });
            }
        });
    }

    /** The decoded image, or null when the source is missing or not an image. */
    private Bitmap decode(String uri, DisplayOptions options) {
        try {
            return configuration.imageDecoder.decode(configuration.imageDownloader, uri, options.decodingOptions);
        } catch (Exception e) {
            return null;
        }
    }
}

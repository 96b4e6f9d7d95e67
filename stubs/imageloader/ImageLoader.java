// Stand-in for Universal Image Loader: the shared loader that shows drawable resources and image files in ImageViews.
package imageloader;

import android.widget.ImageView;

/** The process-wide loader; the application gives it a configuration and an engine once. */
public class ImageLoader {
    private static ImageLoader instance;

    /** The configuration, null until the loader is initialised. */
    public ImageLoaderConfiguration configuration;
    /** The engine that does the loading, set together with {@link #configuration}. */
    public ImageLoaderEngine engine;

    public static synchronized ImageLoader getInstance() {
        if (instance == null) {
            instance = new ImageLoader();
        }
        return instance;
    }

    /**
     * Shows uri ({@code drawable://<id>} or a file path) in imageView: loadingImageRes at once,
     * the decoded image later on the main thread, emptyUriImageRes / failImageRes otherwise.
     */
    public void displayImage(String uri, ImageView imageView, DisplayOptions options) {
        // Before initialisation the engine is null and this throws NullPointerException, while
        // Universal Image Loader throws IllegalStateException.
        engine.display(uri, imageView, options);
    }
}

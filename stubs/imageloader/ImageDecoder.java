// Stand-in for Universal Image Loader: the image decoder.
package imageloader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import defaults.DefaultProvider;

import java.io.IOException;
import java.io.InputStream;

public class ImageDecoder {

    /**
     * kind: the component number the application passes (5); this stand-in has this one role,
     * and logs nothing.
     */
    public ImageDecoder(boolean loggingEnabled, int kind) {
    }

    /** The image at uri as the downloader serves it; null when the bytes are not an image. */
    public Bitmap decode(DefaultProvider downloader, String uri, BitmapFactory.Options options) throws IOException {
        try (InputStream in = downloader.getStream(uri)) {
            // This decodes at full size with the options as given, while Universal Image Loader's
            // decoder scales the image to the target view size.
            return BitmapFactory.decodeStream(in, null, options);
        }
    }
}

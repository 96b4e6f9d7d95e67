package image.cache;

import android.graphics.Bitmap;

import java.util.Collection;

// In-memory store of bitmaps by key.
public interface BitmapCache {

    Bitmap get(String key);

    /**
     * Arguments are value first, then key.
     */
    boolean put(Bitmap value, String key);

    Bitmap remove(String key);

    Collection keys();
}

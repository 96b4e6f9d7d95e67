// Stand-in for Universal Image Loader: a memory cache wrapper that keeps one entry per image, dropping its other sizes.
package wrappers;

import android.graphics.Bitmap;

import image.cache.BitmapCache;
import keys.KeyComparator;

import java.util.Collection;

public class WrappingComponent implements BitmapCache {
    public final BitmapCache cache;
    /** Says which keys name the same image. */
    public final KeyComparator keyComparator;

    /** kind: the component number the application passes (22); this stand-in has this one role only. */
    public WrappingComponent(BitmapCache cache, KeyComparator keyComparator, int kind) {
        this.cache = cache;
        this.keyComparator = keyComparator;
    }

    @Override
    public Bitmap get(String key) {
        return cache.get(key);
    }

    /** Removes the image's entries under other keys first. */
    @Override
    public synchronized boolean put(Bitmap value, String key) {
        // Every other key of the same image is removed here, not only the first match as in
        // Universal Image Loader's fuzzy-key cache.
        for (Object other : cache.keys()) {
            if (!key.equals(other) && keyComparator.compare((String) other, key) == 0) {
                cache.remove((String) other);
            }
        }
        return cache.put(value, key);
    }

    @Override
    public Bitmap remove(String key) {
        return cache.remove(key);
    }

    @Override
    public Collection keys() {
        return cache.keys();
    }
}

// Stand-in for Universal Image Loader: the default memory cache (a byte-limited LRU) or, built with a Context, the image downloader.
package defaults;

import android.content.Context;
import android.graphics.Bitmap;

import image.cache.BitmapCache;
import presets.PresetMemoryCache;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;

public class DefaultProvider implements BitmapCache {
    private static final String DRAWABLE_SCHEME = "drawable://";

    /** Memory-cache role: the least recently used bitmaps go once the total passes the limit. */
    private final PresetMemoryCache cache;
    /** Downloader role: where drawable resources come from. */
    private final Context context;

    public DefaultProvider(int maxBytes) {
        this.cache = new PresetMemoryCache(0, maxBytes);
        this.context = null;
    }

    public DefaultProvider(Context context) {
        this.cache = null;
        this.context = context;
    }

    /** Downloader role: the bytes of {@code drawable://<id>} or of a file path. */
    public InputStream getStream(String uri) throws IOException {
        if (uri.startsWith(DRAWABLE_SCHEME)) {
            return context.getResources().openRawResource(Integer.parseInt(uri.substring(DRAWABLE_SCHEME.length())));
        }
        return new FileInputStream(uri);
    }

    @Override
    public Bitmap get(String key) {
        return cache.get(key);
    }

    @Override
    public boolean put(Bitmap value, String key) {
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

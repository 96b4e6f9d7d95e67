// Stand-in for Universal Image Loader: a memory cache with preset limits, dropping the least recently used bitmaps.
package presets;

import android.graphics.Bitmap;

import image.cache.BitmapCache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class PresetMemoryCache implements BitmapCache {
    /** Most bitmaps kept; 0: no count limit. */
    public final int maxEntries;
    /** Most bytes kept; 0: no size limit. */
    public final int maxBytes;
    private final LinkedHashMap<String, Bitmap> map = new LinkedHashMap<>(16, 0.75f, true);
    private long bytes;

    public PresetMemoryCache(int maxEntries, int maxBytes) {
        this.maxEntries = maxEntries;
        this.maxBytes = maxBytes;
    }

    @Override
    public synchronized Bitmap get(String key) {
        return map.get(key);
    }

    /** False, and nothing stored, when the bitmap alone is larger than maxBytes. */
    @Override
    public synchronized boolean put(Bitmap value, String key) {
        if (maxBytes > 0 && value.getByteCount() > maxBytes) {
            return false;
        }
        remove(key);
        map.put(key, value);
        bytes += value.getByteCount();
        Iterator<Map.Entry<String, Bitmap>> eldest = map.entrySet().iterator();
        while ((maxEntries > 0 && map.size() > maxEntries) || (maxBytes > 0 && bytes > maxBytes)) {
            bytes -= eldest.next().getValue().getByteCount();
            eldest.remove();
        }
        return true;
    }

    @Override
    public synchronized Bitmap remove(String key) {
        Bitmap old = map.remove(key);
        if (old != null) {
            bytes -= old.getByteCount();
        }
        return old;
    }

    @Override
    public synchronized Collection keys() {
        return new ArrayList<>(map.keySet());
    }
}

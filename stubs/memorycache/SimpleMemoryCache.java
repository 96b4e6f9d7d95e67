// Stand-in for Universal Image Loader: a memory cache without limits; bitmaps stay until removed.
package memorycache;

import presets.PresetMemoryCache;

public class SimpleMemoryCache extends PresetMemoryCache {

    public SimpleMemoryCache() {
        super(0, 0);
    }
}

// Stand-in for Universal Image Loader: where cached image files would live (nothing is downloaded or cached on disk here).
package disk;

import components.DefaultComponent;

import java.io.File;

public class FileDiskCache {
    public final File cacheDir;
    /** Used when cacheDir cannot be made. */
    public final File reserveCacheDir;
    public final DefaultComponent fileNameGenerator;

    /**
     * No null checks; Universal Image Loader's BaseDiskCache rejects a null cacheDir or generator.
     */
    public FileDiskCache(File cacheDir, File reserveCacheDir, DefaultComponent fileNameGenerator) {
        this.cacheDir = cacheDir;
        this.reserveCacheDir = reserveCacheDir;
        this.fileNameGenerator = fileNameGenerator;
    }
}

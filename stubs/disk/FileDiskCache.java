// Stand-in for Universal Image Loader: where cached image files would live (nothing is downloaded here).
package disk;

import components.DefaultComponent;

import java.io.File;

public class FileDiskCache {
    public final File cacheDir;
    /** Used when cacheDir cannot be made. */
    public final File reserveCacheDir;
    public final DefaultComponent fileNameGenerator;

    public FileDiskCache(File cacheDir, File reserveCacheDir, DefaultComponent fileNameGenerator) {
        this.cacheDir = cacheDir;
        this.reserveCacheDir = reserveCacheDir;
        this.fileNameGenerator = fileNameGenerator;
    }

    /** The file that holds uri's entry. */
    public File get(String uri) {
        File dir = cacheDir.exists() || cacheDir.mkdirs() ? cacheDir : reserveCacheDir;
        return new File(dir, fileNameGenerator.generate(uri));
    }
}

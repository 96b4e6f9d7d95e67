// Stand-in for Universal Image Loader: finds the application's cache directory.
package storage;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public final class StorageUtils {

    private StorageUtils() {
    }

    /** The external cache directory when preferred and storage is mounted, else the internal one. */
    public static File getCacheDirectory(Context context, boolean preferExternal) {
        File dir = null;
        // This makes no WRITE_EXTERNAL_STORAGE check, which Universal Image Loader makes before it
        // chooses external storage.
        if (preferExternal && Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            dir = context.getExternalCacheDir();
        }
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return dir;
    }
}

// Stand-in for Universal Image Loader: a small component with one role per number (12 = disk-cache file-name generator, 13 = displayer).
package components;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class DefaultComponent {
    public static final int FILE_NAME_GENERATOR = 12;
    public static final int DISPLAYER = 13;

    public final int role;

    public DefaultComponent(int role) {
        this.role = role;
    }

    /** File-name generator role: the cache file name for uri. */
    public String generate(String uri) {
        return String.valueOf(uri.hashCode());
    }

    /** Displayer role: puts bitmap into imageView (main thread). */
    public void display(Bitmap bitmap, ImageView imageView) {
        imageView.setImageBitmap(bitmap);
    }
}

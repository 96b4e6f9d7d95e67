// Stand-in for Universal Image Loader: a small component with one role per number (12 = disk-cache file-name generator, 13 = displayer).
package components;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class DefaultComponent {

    /** role: 12 or 13. Nothing is cached on disk here, so no file name (role 12) is ever asked for. */
    public DefaultComponent(int role) {
    }

    /** Displayer role: puts bitmap into imageView (main thread). */
    public void display(Bitmap bitmap, ImageView imageView) {
        imageView.setImageBitmap(bitmap);
    }
}

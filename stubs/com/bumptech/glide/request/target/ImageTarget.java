// Stand-in for Glide: an ImageView target that shows the decoded image as a Bitmap (mode 0) or a Drawable (mode 1).
package com.bumptech.glide.request.target;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

public class ImageTarget {
    public final ImageView view;
    public final int mode;

    public ImageTarget(ImageView view, int mode) {
        this.view = view;
        this.mode = mode;
    }

    /** Main thread. */
    public void show(Bitmap bitmap) {
        if (mode == 0) {
            view.setImageBitmap(bitmap);
        } else {
            view.setImageDrawable(new BitmapDrawable(view.getResources(), bitmap));
        }
    }
}

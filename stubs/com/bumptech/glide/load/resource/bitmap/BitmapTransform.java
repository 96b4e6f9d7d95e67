// Stand-in for Glide: a transformation that fits a decoded bitmap to the target's size.
package com.bumptech.glide.load.resource.bitmap;

import android.graphics.Bitmap;

public abstract class BitmapTransform {

    /** source fitted to width by height (both above 0); may return source itself. */
    public abstract Bitmap transform(Bitmap source, int width, int height);

    /** source scaled to lie inside width by height, keeping its aspect ratio. */
    static Bitmap fit(Bitmap source, int width, int height) {
        float scale = Math.min(width / (float) source.getWidth(), height / (float) source.getHeight());
        return Bitmap.createScaledBitmap(source, Math.max(1, Math.round(source.getWidth() * scale)),
                Math.max(1, Math.round(source.getHeight() * scale)), true);
    }
}

// Stand-in for Glide: centre inside (shrunk to fit the target, never enlarged).
package com.bumptech.glide.load.resource.bitmap;

import android.graphics.Bitmap;

public class CenterInsideTransform extends BitmapTransform {

    @Override
    public Bitmap transform(Bitmap source, int width, int height) {
        if (source.getWidth() <= width && source.getHeight() <= height) {
            return source;
        }
        return fit(source, width, height);
    }
}

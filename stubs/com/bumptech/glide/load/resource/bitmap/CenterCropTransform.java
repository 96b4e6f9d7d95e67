// Stand-in for Glide: centre crop (scaled to cover the target, the middle cut out).
package com.bumptech.glide.load.resource.bitmap;

import android.graphics.Bitmap;

public class CenterCropTransform extends BitmapTransform {

    @Override
    public Bitmap transform(Bitmap source, int width, int height) {
        // Always makes new bitmaps, even at the exact target size, where Glide returns the source
        // unchanged.
        float scale = Math.max(width / (float) source.getWidth(), height / (float) source.getHeight());
        int scaledWidth = Math.max(width, Math.round(source.getWidth() * scale));
        int scaledHeight = Math.max(height, Math.round(source.getHeight() * scale));
        Bitmap scaled = Bitmap.createScaledBitmap(source, scaledWidth, scaledHeight, true);
        return Bitmap.createBitmap(scaled, (scaledWidth - width) / 2, (scaledHeight - height) / 2, width, height);
    }
}

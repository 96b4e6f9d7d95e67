// Stand-in for Glide: fit centre (scaled up or down to fit the target).
package com.bumptech.glide.load.resource.bitmap;

import android.graphics.Bitmap;

public class FitCenterTransform extends BitmapTransform {

    @Override
    public Bitmap transform(Bitmap source, int width, int height) {
        return fit(source, width, height);
    }
}

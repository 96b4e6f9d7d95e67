// Stand-in for Glide: centre inside (shrunk to fit the target, never enlarged).
package r2;

import android.graphics.Bitmap;

public class i_2 extends BitmapTransform {

    @Override
    public Bitmap transform(Bitmap source, int width, int height) {
        if (source.getWidth() <= width && source.getHeight() <= height) {
            return source;
        }
        return fit(source, width, height);
    }
}

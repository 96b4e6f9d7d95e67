// Stand-in for Glide: fit centre (scaled up or down to fit the target).
package r2;

import android.graphics.Bitmap;

public class w_2 extends BitmapTransform {

    @Override
    public Bitmap transform(Bitmap source, int width, int height) {
        return fit(source, width, height);
    }
}

// Stand-in for Google Mobile Ads: an image asset of a native ad (the type of LoadedNativeAd.c).
package adnative;

import android.graphics.drawable.Drawable;

public final class NativeImage {
    public final Drawable b_2;

    public NativeImage(Drawable drawable) {
        this.b_2 = drawable;
    }
}

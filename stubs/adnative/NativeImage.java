// Stand-in for Google Mobile Ads: an image asset of a native ad (the type of LoadedNativeAd.icon).
package adnative;

import android.graphics.drawable.Drawable;

public final class NativeImage {
    public final Drawable drawable;

    public NativeImage(Drawable drawable) {
        this.drawable = drawable;
    }
}

// Stand-in for Google Mobile Ads: a banner size, the given width in dp and 50 dp high.
package adcore;

import android.content.Context;

public final class BannerSize {
    /** The size in pixels for the context it was made for. */
    public final int widthPixels;
    public final int heightPixels;

    private BannerSize(int widthDp, float density) {
        this.widthPixels = Math.round(widthDp * density);
        this.heightPixels = Math.round(50 * density);
    }

    /** A banner as wide as {@code widthDp}, 50 dp high. */
    public static BannerSize forWidth(Context context, int widthDp) {
        return new BannerSize(widthDp, context.getResources().getDisplayMetrics().density);
    }
}

// Stand-in for Google Mobile Ads: a banner size, the given width in dp and 50 dp high.
package adcore;

import android.content.Context;

public final class BannerSize {
    public static final int HEIGHT_DP = 50;

    /** Size in dp. */
    public final int width;
    public final int height;
    /** The same size in pixels for the context it was made for. */
    public final int widthPixels;
    public final int heightPixels;

    private BannerSize(int width, int height, float density) {
        this.width = width;
        this.height = height;
        this.widthPixels = Math.round(width * density);
        this.heightPixels = Math.round(height * density);
    }

    /** A banner as wide as {@code widthDp}, 50 dp high. */
    public static BannerSize forWidth(Context context, int widthDp) {
        return new BannerSize(widthDp, HEIGHT_DP, context.getResources().getDisplayMetrics().density);
    }
}

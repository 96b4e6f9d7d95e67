// Stand-in for Google Mobile Ads: a loaded native ad; the stand-in's ads carry no assets, so every getter answers null.
package adnative;

import admedia.MediaContentHolder;

public final class LoadedNativeAd extends BaseNativeAd {
    public final NativeAdDelegate delegate;
    /** The icon. */
    public final NativeImage c;
    public final String body;
    public final Double starRating;
    public final MediaContentHolder media;

    public LoadedNativeAd(NativeAdDelegate delegate, NativeImage icon, String body, Double starRating, MediaContentHolder media) {
        this.delegate = delegate;
        this.c = icon;
        this.body = body;
        this.starRating = starRating;
        this.media = media;
    }

    /** The body text. */
    public String a() {
        return body;
    }

    public MediaContentHolder b() {
        return media;
    }

    /** The star rating. */
    public Double c() {
        return starRating;
    }
}

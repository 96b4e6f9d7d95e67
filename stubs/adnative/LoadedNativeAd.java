// Stand-in for Google Mobile Ads: a loaded native ad; the stand-in's ads carry no assets, so every getter answers null.
package adnative;

import admedia.MediaContentHolder;

public final class LoadedNativeAd extends BaseNativeAd {
    public final NativeAdDelegate delegate;
    public final NativeImage icon;
    public final String body;
    public final Double starRating;
    public final MediaContentHolder media;

    public LoadedNativeAd(NativeAdDelegate delegate, NativeImage icon, String body, Double starRating, MediaContentHolder media) {
        this.delegate = delegate;
        this.icon = icon;
        this.body = body;
        this.starRating = starRating;
        this.media = media;
    }

    public String getBody() {
        return body;
    }

    public MediaContentHolder getMediaContent() {
        return media;
    }

    public Double getStarRating() {
        return starRating;
    }
}

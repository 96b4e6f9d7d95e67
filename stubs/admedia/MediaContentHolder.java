// Stand-in for Google Mobile Ads: a native ad's media content (its delegate and video controller).
package admedia;

import com.google.android.gms.internal.ads.mk;

import adsdk.VideoControl;

public final class MediaContentHolder {
    public final mk mediaDelegate;
    public final VideoControl videoControl;

    public MediaContentHolder(mk mediaDelegate, VideoControl videoControl) {
        this.mediaDelegate = mediaDelegate;
        this.videoControl = videoControl;
    }
}

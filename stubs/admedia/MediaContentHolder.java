// Stand-in for Google Mobile Ads: a native ad's media content (its delegate and video controller).
package admedia;

import adsdk.VideoControl;

public final class MediaContentHolder {
    public final MediaContentDelegate mediaDelegate;
    public final VideoControl videoControl;

    public MediaContentHolder(MediaContentDelegate mediaDelegate, VideoControl videoControl) {
        this.mediaDelegate = mediaDelegate;
        this.videoControl = videoControl;
    }
}

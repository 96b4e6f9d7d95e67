// Stand-in for Google Mobile Ads: the video options as handed to the native ad options.
package adnative;

import adsdk.VideoOptions;

public final class NativeVideoOptions {
    public final VideoOptions videoOptions;

    public NativeVideoOptions(VideoOptions videoOptions) {
        this.videoOptions = videoOptions;
    }
}

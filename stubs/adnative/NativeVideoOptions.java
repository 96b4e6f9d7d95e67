// Stand-in for Google Mobile Ads: the video options as handed to the native ad options.
package adnative;

import c3.v_2;

public final class NativeVideoOptions {
    public final v_2 videoOptions;

    public NativeVideoOptions(v_2 videoOptions) {
        this.videoOptions = videoOptions;
    }
}

// Stand-in for Google Mobile Ads: the video options as handed to the native ad options.
package j3;

import c3.v_2;

public final class z2_2 {
    public final v_2 videoOptions;

    public z2_2(v_2 videoOptions) {
        this.videoOptions = videoOptions;
    }
}

// Stand-in for Google Mobile Ads: the video lifecycle callbacks of a native ad, tied to its screen.
package adsdk;

import android.content.Context;

public final class VideoLifecycleCallbacks {
    public final Context context;

    public VideoLifecycleCallbacks(Context context) {
        this.context = context;
    }
}

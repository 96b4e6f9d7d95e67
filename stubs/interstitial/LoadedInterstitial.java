// Stand-in for Google Mobile Ads: a loaded interstitial; show() reports it shown, then dismissed.
package interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class LoadedInterstitial {
    public FullScreenCallback fullScreenCallback;

    public void setFullScreenCallback(FullScreenCallback callback) {
        this.fullScreenCallback = callback;
    }

    /**
     * Posts "shown" then "dismissed" to the main looper; the callback is read when each runs, so
     * one set right after show() still gets both.
     */
    public void show(Activity activity) {
        // The activity is ignored and nothing appears on screen; "shown" and "dismissed" always
        // follow, and a failure to show is never reported.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            if (fullScreenCallback != null) {
                fullScreenCallback.onAdShown();
            }
        });
        handler.post(() -> {
            if (fullScreenCallback != null) {
                fullScreenCallback.onAdDismissed();
            }
        });
    }

    /** A destroyed ad reports nothing more. */
    public void destroy() {
        fullScreenCallback = null;
    }
}

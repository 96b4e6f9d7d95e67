// Stand-in for Google Mobile Ads: a video controller holding its video delegate and callbacks.
package adsdk;

import com.google.android.gms.internal.ads.de0;

public final class VideoControl {
    public final Object lock = new Object();
    public Object videoDelegate;
    public de0 callbacks;

    public void setVideoDelegate(Object videoDelegate) {
        synchronized (lock) {
            this.videoDelegate = videoDelegate;
        }
    }

    public void setCallbacks(de0 callbacks) {
        synchronized (lock) {
            this.callbacks = callbacks;
        }
    }
}

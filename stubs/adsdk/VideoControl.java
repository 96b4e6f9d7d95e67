// Stand-in for Google Mobile Ads: a video controller holding its video delegate and callbacks.
package adsdk;

public final class VideoControl {
    public final Object lock = new Object();
    public Object videoDelegate;
    public VideoLifecycleCallbacks callbacks;

    public void setVideoDelegate(Object videoDelegate) {
        synchronized (lock) {
            this.videoDelegate = videoDelegate;
        }
    }

    public void setCallbacks(VideoLifecycleCallbacks callbacks) {
        synchronized (lock) {
            this.callbacks = callbacks;
        }
    }
}

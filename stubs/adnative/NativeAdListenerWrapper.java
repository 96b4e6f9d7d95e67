// Stand-in for Google Mobile Ads: wraps the listener that receives loaded native ads.
package adnative;

public final class NativeAdListenerWrapper {
    public final int kind;
    public final NativeAdLoadedListener listener;

    public NativeAdListenerWrapper(int kind, NativeAdLoadedListener listener) {
        this.kind = kind;
        this.listener = listener;
    }
}

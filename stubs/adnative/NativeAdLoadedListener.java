// Stand-in for Google Mobile Ads: told when a native ad has loaded.
package adnative;

public interface NativeAdLoadedListener {
    void populateNativeAd(LoadedNativeAd nativeAd);
}

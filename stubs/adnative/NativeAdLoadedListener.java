// Stand-in for Google Mobile Ads: told when a native ad has loaded.
package adnative;

import com.google.android.gms.internal.ads.dr;

public interface NativeAdLoadedListener {
    void populateNativeAd(dr nativeAd);
}

// Stand-in for Google Mobile Ads: the answer to an interstitial load (the loaded ad or an error).
package adload;

import errors.ErrorInfo;

public abstract class LoadCallback {
    /** {@code ad} is an {@link interstitial.LoadedInterstitial}. */
    public abstract void onAdLoaded(Object ad);

    public abstract void onAdFailedToLoad(ErrorInfo error);
}

// Stand-in for Google Mobile Ads: the full-screen ad events (dismissed, failed to show, shown).
package interstitial;

/**
 * onAdFailedToShow receives no error object here, unlike the SDK's FullScreenContentCallback.
 */
public abstract class FullScreenCallback {
    /** The ad was dismissed. */
    public void onAdDismissed() {
    }

    /** The ad could not be shown. */
    public void onAdFailedToShow() {
    }

    /** The ad was shown. */
    public void onAdShown() {
    }
}

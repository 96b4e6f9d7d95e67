// Stand-in for Google Mobile Ads: builds a native ad loader for one ad unit.
package adnative;

import android.content.Context;

import errors.ErrorCallback;

public final class NativeAdLoaderBuilder {
    public final Context context;
    public final String adUnitId;
    /** Listener and options, set by the caller. */
    public final NativeAdLoaderSettings settings = new NativeAdLoaderSettings();
    public ErrorCallback errorCallback;

    public NativeAdLoaderBuilder(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    /** Sets the callback told about failed loads. */
    public NativeAdLoaderBuilder withErrorCallback(ErrorCallback errorCallback) {
        this.errorCallback = errorCallback;
        return this;
    }

    public NativeAdLoader build() {
        return new NativeAdLoader(context, adUnitId, settings, errorCallback);
    }
}

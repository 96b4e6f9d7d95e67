// Stand-in for Google Mobile Ads: a native ad loader; answers on the main looper with an ad that has no assets, or an error.
package adnative;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import admedia.MediaContentDelegate;
import admedia.MediaContentHolder;
import adkit.AdLoadRequest;
import adsdk.VideoControl;
import errors.ErrorCallback;
import errors.ErrorInfo;

public final class NativeAdLoader {
    public final Context context;
    public final String adUnitId;
    public final NativeAdLoaderSettings settings;
    public final ErrorCallback errorCallback;

    public NativeAdLoader(Context context, String adUnitId, NativeAdLoaderSettings settings, ErrorCallback errorCallback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.settings = settings;
        this.errorCallback = errorCallback;
    }

    /**
     * Loads one ad. Without a validated network or with an empty unit id the error callback is
     * told; otherwise the listener gets the ad.
     */
    public void loadAd(AdLoadRequest request) {
        // The request is ignored here, whereas Google's AdLoader sends its targeting and extras
        // with the load.
        ErrorInfo error = ErrorInfo.loadError(context, adUnitId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error != null) {
                errorCallback.onError(error);
            } else {
                MediaContentHolder media = new MediaContentHolder(new MediaContentDelegate(null), new VideoControl());
                settings.listener.listener.populateNativeAd(
                        new LoadedNativeAd(new NativeAdDelegate(null, null, null, null, null), null, null, null, media));
            }
        });
    }
}

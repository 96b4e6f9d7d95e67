// Stand-in for Google Mobile Ads: loads an interstitial, answering on the main looper.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adkit.AdLoadRequest;
import adload.LoadCallback;
import errors.ErrorInfo;
import interstitial.LoadedInterstitial;

public final class InterstitialLoader {
    private InterstitialLoader() {
    }

    /**
     * Without a validated network or with an empty unit id the callback gets onAdFailedToLoad,
     * otherwise onAdLoaded with a {@link LoadedInterstitial}.
     */
    public static void load(Context context, String adUnitId, AdLoadRequest request, LoadCallback callback) {
        // Nothing is checked here; the Mobile Ads SDK's InterstitialAd.load rejects null arguments
        // and calls made off the main thread.
        ErrorInfo error = ErrorInfo.loadError(context, adUnitId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error != null) {
                callback.onAdFailedToLoad(error);
            } else {
                callback.onAdLoaded(new LoadedInterstitial());
            }
        });
    }
}

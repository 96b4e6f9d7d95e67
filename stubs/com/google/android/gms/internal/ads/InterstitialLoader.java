// Stand-in for Google Mobile Ads: loads an interstitial, answering on the main looper.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.BrideTor.CommonDataClass;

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
        boolean online = CommonDataClass.isNetworkAvailable(context);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!online) {
                callback.onAdFailedToLoad(new ErrorInfo(ErrorInfo.DOMAIN, ErrorInfo.CODE_NETWORK_ERROR, "Network error."));
            } else if (TextUtils.isEmpty(adUnitId)) {
                callback.onAdFailedToLoad(new ErrorInfo(ErrorInfo.DOMAIN, ErrorInfo.CODE_INVALID_REQUEST, "Invalid ad unit id."));
            } else {
                callback.onAdLoaded(new LoadedInterstitial(adUnitId, request));
            }
        });
    }
}

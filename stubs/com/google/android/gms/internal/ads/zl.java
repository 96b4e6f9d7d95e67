// Stand-in for Google Mobile Ads: wraps the listener that receives loaded native ads.
package com.google.android.gms.internal.ads;

import adnative.NativeAdLoadedListener;

public final class zl {
    public final int kind;
    public final NativeAdLoadedListener listener;

    public zl(int kind, NativeAdLoadedListener listener) {
        this.kind = kind;
        this.listener = listener;
    }
}

// Stand-in for Google Mobile Ads: initialization and the request configuration have no work here.
package com.google.android.gms.ads;

import android.content.Context;

import adcore.RequestConfiguration;
import markers.Marker;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, Marker marker) {
    }

    /** Sets the request configuration. */
    public static void setRequestConfiguration(RequestConfiguration configuration) {
    }
}

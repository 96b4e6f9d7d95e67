// Stand-in for Google Mobile Ads: records the SDK's initialization and request configuration.
package com.google.android.gms.ads;

import android.content.Context;

import c3.q_2;
import markers.Marker;

public final class MobileAds {
    public static boolean initialized;
    public static Marker initMarker;
    public static q_2 requestConfiguration;

    private MobileAds() {
    }

    public static void initialize(Context context, Marker marker) {
        initialized = true;
        initMarker = marker;
    }

    /** Sets the request configuration. */
    public static void b(q_2 configuration) {
        requestConfiguration = configuration;
    }
}

// Stand-in for Google Mobile Ads: the video lifecycle callbacks of a native ad, tied to its screen.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class de0 {
    public final Context context;

    public de0(Context context) {
        this.context = context;
    }
}

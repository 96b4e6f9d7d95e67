// Stand-in for the Google Mobile Ads SDK: a value built from the component's clock and settings.
package com.google.android.gms.internal.ads;

import util.Clock;

public final class g30 {
    public final Clock clock;
    public final int kind;
    public final mu settings;

    public g30(Clock clock, int kind, mu settings) {
        this.clock = clock;
        this.kind = kind;
        this.settings = settings;
    }
}

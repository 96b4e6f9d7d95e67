// Stand-in for the Google Mobile Ads SDK: a value built from the component's clock and settings.
package com.google.android.gms.internal.ads;

import util.Clock;

public final class ClockedSettings {
    public final Clock clock;
    public final int kind;
    public final ComponentSettings settings;

    public ClockedSettings(Clock clock, int kind, ComponentSettings settings) {
        this.clock = clock;
        this.kind = kind;
        this.settings = settings;
    }
}

// Stand-in for the Google Mobile Ads SDK: the ads component, with its clock and its settings provider.
package com.google.android.gms.internal.ads;

import util.Clock;

public final class AdsComponent {
    /** Provides the component's ComponentSettings. */
    public final ValueProvider settingsProvider;
    /** The component's clock. */
    public final Clock clock;

    private AdsComponent(Object input) {
        this.settingsProvider = new InstanceProvider(new ComponentSettings(input));
        this.clock = System::currentTimeMillis;
    }

    /** The component for the given input. */
    public static AdsComponent forInput(Object input) {
        return new AdsComponent(input);
    }
}

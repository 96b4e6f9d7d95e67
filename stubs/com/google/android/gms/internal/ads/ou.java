// Stand-in for the Google Mobile Ads SDK: the ads component, with its clock and its settings provider.
package com.google.android.gms.internal.ads;

import util.Clock;

public final class ou {
    /** Provides the component's mu. */
    public final jn1 r;
    /** The component's clock (a util.Clock). */
    public final Object k;

    private ou(Object input) {
        this.r = new on1(new mu(input));
        this.k = (Clock) System::currentTimeMillis;
    }

    /** The component for the given input. */
    public static ou p(Object input) {
        return new ou(input);
    }
}

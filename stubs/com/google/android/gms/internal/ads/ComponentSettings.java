// Stand-in for the Google Mobile Ads SDK: the settings the ads component provides for its input.
package com.google.android.gms.internal.ads;

public final class ComponentSettings {
    public final Object input;

    public ComponentSettings(Object input) {
        this.input = input;
    }
}

// Stand-in for the Google Mobile Ads SDK: a dependency that supplies the ads component's input.
package com.google.android.gms.internal.ads;

public final class InputDependency implements Dependency {
    private final Object input;

    public InputDependency(Object input) {
        this.input = input;
    }

    /** The input the component is built from (e.g. a Context). */
    public Object input() {
        return input;
    }
}

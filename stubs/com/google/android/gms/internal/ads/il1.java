// Stand-in for protobuf-lite: the enum verifier that a message's schema lists for an enum field.
package com.google.android.gms.internal.ads;

public final class il1 {
    /** The shared verifier. */
    public static final il1 a = new il1();

    private il1() {
    }
}

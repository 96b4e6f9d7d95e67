// Stand-in for protobuf-lite: the enum verifier that a message's schema lists for an enum field.
package com.google.android.gms.internal.ads;

public final class EnumVerifier {
    /** The shared verifier. */
    public static final EnumVerifier INSTANCE = new EnumVerifier();

    private EnumVerifier() {
    }
}

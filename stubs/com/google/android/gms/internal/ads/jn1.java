// Stand-in for Dagger: a provider of a value.
package com.google.android.gms.internal.ads;

public interface jn1 {
    /** The provided value. */
    Object i();
}

// Stand-in for Dagger: a provider of a value.
package com.google.android.gms.internal.ads;

public interface ValueProvider {
    /** The provided value. */
    Object get();
}

// Stand-in for Dagger: a dependency a factory keeps (no members are used here).
package com.google.android.gms.internal.ads;

public interface Dependency {
}

// Stand-in for Guava: a function whose result arrives as a future.
package com.google.android.gms.internal.ads;

import concurrent.ResultFuture;

public interface FutureFunction {
    ResultFuture apply(Object input);
}

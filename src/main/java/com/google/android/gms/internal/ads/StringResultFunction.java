package com.google.android.gms.internal.ads;

import concurrent.ResultFuture;

public final class StringResultFunction implements FutureFunction {

    public static final StringResultFunction INSTANCE = new StringResultFunction();

    @Override
    public final ResultFuture apply(Object obj) {
        return CompletedFutures.completed(new StringResult((String) obj, 1));
    }
}

package com.google.android.gms.internal.ads;

import concurrent.ResultFuture;

public final class oo0 implements l61 {

    public static final oo0 a = new oo0();

    @Override
    public final ResultFuture j(Object obj) {
        return iv0.b1(new mo0((String) obj, 1));
    }
}

// Stand-in for protobuf-lite: a message's schema, as the generated code describes it.
package com.google.android.gms.internal.ads;

public final class cj1 {
    public final qh1 defaultInstance;
    public final String info;
    public final Object[] objects;

    public cj1(qh1 defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}

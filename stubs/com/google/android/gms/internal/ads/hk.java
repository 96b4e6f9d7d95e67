// Stand-in for Google Mobile Ads: native ad options, a plain holder of the values the caller passes.
package com.google.android.gms.internal.ads;

import j3.z2_2;

public final class hk {
    public final int a;
    public final boolean b;
    public final int c;
    public final boolean d;
    public final int e;
    public final z2_2 videoOptions;
    public final boolean g;
    public final int h;
    public final int i;
    public final boolean j;
    public final int k;

    public hk(int a, boolean b, int c, boolean d, int e, z2_2 videoOptions, boolean g, int h, int i, boolean j, int k) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.videoOptions = videoOptions;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
    }
}

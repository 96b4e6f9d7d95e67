// Stand-in for Google Mobile Ads: video options, the flags copied from their builder.
package c3;

import k2.l_2;

public final class v_2 {
    public final boolean a;
    public final boolean b;
    public final boolean c;

    public v_2(l_2 builder) {
        this.a = builder.a;
        this.b = builder.b;
        this.c = builder.c;
    }
}

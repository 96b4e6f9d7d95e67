package com.google.android.gms.internal.ads;

import util.Clock;

public final class o00 implements jn1 {

    public final rn1 a;

    public o00(gz a) {
        this.a = a;
    }

    @Override
    public final Object i() {
        ou component = ou.p(((gz) a).a());
        mu value = (mu) ((on1) component.r).i();
        Clock clock = (Clock) component.k;
        return new g30(clock, 15, value);
    }
}

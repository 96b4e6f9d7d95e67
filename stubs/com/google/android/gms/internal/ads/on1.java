// Stand-in for Dagger: a provider of one fixed instance.
package com.google.android.gms.internal.ads;

public final class on1 implements jn1 {
    private final Object instance;

    public on1(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object i() {
        return instance;
    }
}

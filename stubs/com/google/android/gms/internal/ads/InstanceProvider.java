// Stand-in for Dagger: a provider of one fixed instance.
package com.google.android.gms.internal.ads;

public final class InstanceProvider implements ValueProvider {
    private final Object instance;

    public InstanceProvider(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object get() {
        return instance;
    }
}

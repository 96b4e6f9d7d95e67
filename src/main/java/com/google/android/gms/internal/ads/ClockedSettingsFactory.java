package com.google.android.gms.internal.ads;

public final class ClockedSettingsFactory implements ValueProvider {

    public final Dependency inputDependency;

    public ClockedSettingsFactory(InputDependency inputDependency) {
        this.inputDependency = inputDependency;
    }

    @Override
    public final Object get() {
        AdsComponent component = AdsComponent.forInput(((InputDependency) inputDependency).input());
        ComponentSettings value = (ComponentSettings) component.settingsProvider.get();
        return new ClockedSettings(component.clock, 15, value);
    }
}

/*
 * Provider that builds a new SpeedOverlaySettingViewModel on every get() call, taking the
 * DeviceManager2 from the wrapped provider each time. create and the constructor only store that
 * provider. newInstance lets callers build the view model directly from a manager.
 */
package app.menu.di;

import devicemanager.DeviceManager2;

import javax.inject.Provider;



public final class GpsOverlayViewModelFactory implements Provider {

    private final Provider provider;

    public static GpsOverlayViewModelFactory create(final Provider provider) {
        return new GpsOverlayViewModelFactory(provider);
    }

    public static SpeedOverlaySettingViewModel newInstance(final DeviceManager2 deviceManager) {
        return new SpeedOverlaySettingViewModel(deviceManager);
    }

    public GpsOverlayViewModelFactory(final Provider provider) {
        super();
        this.provider = provider;
    }

    @Override
    public SpeedOverlaySettingViewModel get() {
        return newInstance((DeviceManager2) provider.get());
    }

}

/*
 * Provider that builds a new GpsOverlaySettingViewModel on every get() call, taking the
 * DeviceManager2 from the wrapped provider each time. create and the constructor only store that
 * provider. newInstance builds the view model directly from a manager.
 */
package app.menu.di;

import devicemanager.DeviceManager2;

import javax.inject.Provider;



public final class VideoLengthViewModelFactory implements Provider {

    private final Provider provider;

    public static VideoLengthViewModelFactory create(final Provider provider) {
        return new VideoLengthViewModelFactory(provider);
    }

    public static GpsOverlaySettingViewModel newInstance(final DeviceManager2 deviceManager) {
        return new GpsOverlaySettingViewModel(deviceManager);
    }

    public VideoLengthViewModelFactory(final Provider provider) {
        super();
        this.provider = provider;
    }

    @Override
    public GpsOverlaySettingViewModel get() {
        return newInstance((DeviceManager2) provider.get());
    }

}

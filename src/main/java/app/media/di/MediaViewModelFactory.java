/*
 * Dagger factory for DeviceMediaViewModel with one dependency. create wraps the DeviceManager2
 * provider, and get asks it for a value and passes that value to newInstance, which calls the
 * constructor.
 */
package app.media.di;

import com.garmin.android.apps.variamobile.presentation.media.DeviceMediaViewModel;

import devicemanager.DeviceManager2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaViewModelFactory implements Factory<DeviceMediaViewModel> {
    private final Provider<DeviceManager2> deviceManagerProvider;

    public MediaViewModelFactory(Provider<DeviceManager2> deviceManagerProvider) {
        this.deviceManagerProvider = deviceManagerProvider;
    }

    @Override
    public DeviceMediaViewModel get() {
        // The provider is asked again on every get call, so whether instances share a
        // DeviceManager2 depends on how that provider is scoped.
        return newInstance(deviceManagerProvider.get());
    }

    public static MediaViewModelFactory create(Provider<DeviceManager2> deviceManagerProvider) {
        return new MediaViewModelFactory(deviceManagerProvider);
    }

    /**
     * Builds the view model from a DeviceManager2 passed in directly, without any provider.
     */
    public static DeviceMediaViewModel newInstance(DeviceManager2 deviceManager) {
        return new DeviceMediaViewModel(deviceManager);
    }

}

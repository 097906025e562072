package app.menu.di;

import devicemanager.DeviceManager2;

import com.garmin.android.apps.variamobile.presentation.menu.VideoLengthViewModel;

import inject.Provider;

import supply.DependencyProvider;

/**
 * Builds a fresh view model on each get() from the device manager supplied by the provider;
 * nothing is cached.
 */
public final class VideoQualityViewModelFactory implements Provider {

    private final DependencyProvider provider;

    public static VideoQualityViewModelFactory create(final DependencyProvider provider) {
        return new VideoQualityViewModelFactory(provider);
    }

    public static VideoLengthViewModel newInstance(final DeviceManager2 deviceManager) {
        return new VideoLengthViewModel(deviceManager);
    }

    public VideoQualityViewModelFactory(final DependencyProvider provider) {
        super();
        this.provider = provider;
    }

    @Override
    public VideoLengthViewModel get() {
        // The provider must hand back a DeviceManager2, or this cast throws ClassCastException.
        return newInstance((DeviceManager2) provider.get());
    }

}

/*
 * Provider that builds a new VideoLengthViewModel on every get() call, taking the DeviceManager2
 * from the wrapped provider each time. create and the constructor only store that provider, and
 * newInstance builds the view model directly from a manager.
 */
package app.menu.di;

import devicemanager.DeviceManager2;

import com.garmin.android.apps.variamobile.presentation.menu.VideoLengthViewModel;

import javax.inject.Provider;



public final class VideoQualityViewModelFactory implements Provider {

    private final Provider provider;

    public static VideoQualityViewModelFactory create(final Provider provider) {
        return new VideoQualityViewModelFactory(provider);
    }

    public static VideoLengthViewModel newInstance(final DeviceManager2 deviceManager) {
        return new VideoLengthViewModel(deviceManager);
    }

    public VideoQualityViewModelFactory(final Provider provider) {
        super();
        this.provider = provider;
    }

    @Override
    public VideoLengthViewModel get() {
        // The raw provider's result is cast, so a provider that yields anything other than a
        // DeviceManager2 fails here with a ClassCastException.
        return newInstance((DeviceManager2) provider.get());
    }

}

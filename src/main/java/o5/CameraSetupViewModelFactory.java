package o5;

import com.garmin.android.apps.variamobile.presentation.camera.CameraSetupViewModel;
import com.garmin.android.lib.video.VideoPlayer;

import dagger.internal.Factory;

import devicemanager.DeviceManager2;

import javax.inject.Provider;

/**
 * Builds the camera setup view model from the device manager and the live-preview player; a new
 * view model on each get().
 */
public final class CameraSetupViewModelFactory implements Factory<CameraSetupViewModel> {
    private final Provider<DeviceManager2> deviceManagerProvider;

    private final Provider<VideoPlayer> videoPlayerProvider;

    public CameraSetupViewModelFactory(Provider<DeviceManager2> deviceManagerProvider,
            Provider<VideoPlayer> videoPlayerProvider) {
        this.deviceManagerProvider = deviceManagerProvider;
        this.videoPlayerProvider = videoPlayerProvider;
    }

    @Override
    public CameraSetupViewModel get() {
        return newInstance(deviceManagerProvider.get(), videoPlayerProvider.get());
    }

    public static CameraSetupViewModelFactory create(Provider<DeviceManager2> deviceManagerProvider,
            Provider<VideoPlayer> videoPlayerProvider) {
        return new CameraSetupViewModelFactory(deviceManagerProvider, videoPlayerProvider);
    }

    public static CameraSetupViewModel newInstance(DeviceManager2 deviceManager, VideoPlayer videoPlayer) {
        return new CameraSetupViewModel(deviceManager, videoPlayer);
    }
}

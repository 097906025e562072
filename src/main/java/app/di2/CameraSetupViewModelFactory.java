package app.di2;

import com.garmin.android.apps.variamobile.presentation.camera.CameraSetupViewModel;
import com.garmin.android.lib.video.VideoPlayer;
import dagger.internal.Factory;
import devicemanager.DeviceManager2;
import javax.inject.Provider;

/** Makes a new CameraSetupViewModel on each get() from the graph's providers. */
public final class CameraSetupViewModelFactory implements Factory<CameraSetupViewModel> {
  private final Provider<DeviceManager2> deviceManager2Provider;
  private final Provider<VideoPlayer> videoPlayerProvider;

  /**
   * The providers are stored unresolved, so neither dependency is built until get().
   */
  public CameraSetupViewModelFactory(Provider<DeviceManager2> deviceManager2Provider, Provider<VideoPlayer> videoPlayerProvider) {
    this.deviceManager2Provider = deviceManager2Provider;
    this.videoPlayerProvider = videoPlayerProvider;
  }

  public static CameraSetupViewModelFactory create(Provider<DeviceManager2> deviceManager2Provider, Provider<VideoPlayer> videoPlayerProvider) {
    return new CameraSetupViewModelFactory(deviceManager2Provider, videoPlayerProvider);
  }

  @Override
  public CameraSetupViewModel get() {
    // Each get() builds a new view model, passing the device manager first and then the video
    // player.
    return new CameraSetupViewModel(deviceManager2Provider.get(), videoPlayerProvider.get());
  }
}

package app.di2;

import app.menu.di.VideoSettingsViewModel;
import dagger.internal.Factory;
import devicemanager.DeviceManager2;
import javax.inject.Provider;

/** Makes a new VideoSettingsViewModel on each get() from the graph's providers. */
public final class VideoSettingsViewModelFactory implements Factory<VideoSettingsViewModel> {
  /**
   * Kept as a provider so the device manager is looked up only when get() runs.
   */
  private final Provider<DeviceManager2> deviceManager2Provider;

  public VideoSettingsViewModelFactory(Provider<DeviceManager2> deviceManager2Provider) {
    this.deviceManager2Provider = deviceManager2Provider;
  }

  public static VideoSettingsViewModelFactory create(Provider<DeviceManager2> deviceManager2Provider) {
    return new VideoSettingsViewModelFactory(deviceManager2Provider);
  }

  /**
   * Each call builds a new view model; nothing here caches it.
   */
  @Override
  public VideoSettingsViewModel get() {
    return new VideoSettingsViewModel(deviceManager2Provider.get());
  }
}

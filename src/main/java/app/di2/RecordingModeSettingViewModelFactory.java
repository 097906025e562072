package app.di2;

import app.menu.di.RecordingModeSettingViewModel;
import dagger.internal.Factory;
import devicemanager.DeviceManager2;
import javax.inject.Provider;

/** Makes a new RecordingModeSettingViewModel on each get() from the graph's providers. */
public final class RecordingModeSettingViewModelFactory implements Factory<RecordingModeSettingViewModel> {
  /**
   * Kept as a provider so the device manager is looked up only when get() runs.
   */
  private final Provider<DeviceManager2> deviceManager2Provider;

  public RecordingModeSettingViewModelFactory(Provider<DeviceManager2> deviceManager2Provider) {
    this.deviceManager2Provider = deviceManager2Provider;
  }

  public static RecordingModeSettingViewModelFactory create(Provider<DeviceManager2> deviceManager2Provider) {
    return new RecordingModeSettingViewModelFactory(deviceManager2Provider);
  }

  /**
   * Each call builds a new view model from the current device manager; nothing here caches it.
   */
  @Override
  public RecordingModeSettingViewModel get() {
    return new RecordingModeSettingViewModel(deviceManager2Provider.get());
  }
}

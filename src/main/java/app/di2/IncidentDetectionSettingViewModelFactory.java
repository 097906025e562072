package app.di2;

import app.menu.di.IncidentDetectionSettingViewModel;
import dagger.internal.Factory;
import devicemanager.DeviceManager2;
import javax.inject.Provider;

/** Makes a new IncidentDetectionSettingViewModel on each get() from the graph's providers. */
public final class IncidentDetectionSettingViewModelFactory implements Factory<IncidentDetectionSettingViewModel> {
  /**
   * Held as a provider, so the DeviceManager2 is looked up only when get() runs.
   */
  private final Provider<DeviceManager2> deviceManager2Provider;

  public IncidentDetectionSettingViewModelFactory(Provider<DeviceManager2> deviceManager2Provider) {
    this.deviceManager2Provider = deviceManager2Provider;
  }

  public static IncidentDetectionSettingViewModelFactory create(Provider<DeviceManager2> deviceManager2Provider) {
    return new IncidentDetectionSettingViewModelFactory(deviceManager2Provider);
  }

  @Override
  public IncidentDetectionSettingViewModel get() {
    // A new view model per call; the DeviceManager2 follows its binding's scope.
    return new IncidentDetectionSettingViewModel(deviceManager2Provider.get());
  }
}

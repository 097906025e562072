package app.di2;

import app.menu.di.DateTimeOverlaySettingViewModel;
import dagger.internal.Factory;
import devicemanager.DeviceManager2;
import javax.inject.Provider;

/** Makes a new DateTimeOverlaySettingViewModel on each get() from the graph's providers. */
public final class DateTimeOverlaySettingViewModelFactory implements Factory<DateTimeOverlaySettingViewModel> {
  /**
   * Held as a provider, not a value, so the DeviceManager2 is looked up only when get() runs.
   */
  private final Provider<DeviceManager2> deviceManager2Provider;

  public DateTimeOverlaySettingViewModelFactory(Provider<DeviceManager2> deviceManager2Provider) {
    this.deviceManager2Provider = deviceManager2Provider;
  }

  public static DateTimeOverlaySettingViewModelFactory create(Provider<DeviceManager2> deviceManager2Provider) {
    return new DateTimeOverlaySettingViewModelFactory(deviceManager2Provider);
  }

  @Override
  public DateTimeOverlaySettingViewModel get() {
    // Each call builds a fresh view model; whether the DeviceManager2 is shared depends on its
    // binding's scope.
    return new DateTimeOverlaySettingViewModel(deviceManager2Provider.get());
  }
}

package app.di2;

import com.garmin.android.apps.variamobile.presentation.menu.DevicesViewModel;
import dagger.internal.Factory;
import devicemanager.DeviceManager2;
import javax.inject.Provider;

/** Makes a new DevicesViewModel on each get() from the graph's providers. */
public final class DevicesViewModelFactory implements Factory<DevicesViewModel> {
  /**
   * Looked up only when get() runs, not when the factory is made.
   */
  private final Provider<DeviceManager2> deviceManager2Provider;

  public DevicesViewModelFactory(Provider<DeviceManager2> deviceManager2Provider) {
    this.deviceManager2Provider = deviceManager2Provider;
  }

  public static DevicesViewModelFactory create(Provider<DeviceManager2> deviceManager2Provider) {
    return new DevicesViewModelFactory(deviceManager2Provider);
  }

  @Override
  public DevicesViewModel get() {
    // A new view model per call; the DeviceManager2 follows its binding's scope.
    return new DevicesViewModel(deviceManager2Provider.get());
  }
}

package app.di2;

import com.garmin.android.apps.variamobile.presentation.menu.UpdateDeviceViewModel;
import dagger.internal.Factory;
import devicemanager.DeviceManager2;
import javax.inject.Provider;

/** Makes a new UpdateDeviceViewModel on each get() from the graph's providers. */
public final class UpdateDeviceViewModelFactory implements Factory<UpdateDeviceViewModel> {
  /**
   * Kept as a provider so the device manager is looked up only when get() runs.
   */
  private final Provider<DeviceManager2> deviceManager2Provider;

  public UpdateDeviceViewModelFactory(Provider<DeviceManager2> deviceManager2Provider) {
    this.deviceManager2Provider = deviceManager2Provider;
  }

  public static UpdateDeviceViewModelFactory create(Provider<DeviceManager2> deviceManager2Provider) {
    return new UpdateDeviceViewModelFactory(deviceManager2Provider);
  }

  /**
   * Each call builds a new view model; nothing here caches it.
   */
  @Override
  public UpdateDeviceViewModel get() {
    return new UpdateDeviceViewModel(deviceManager2Provider.get());
  }
}

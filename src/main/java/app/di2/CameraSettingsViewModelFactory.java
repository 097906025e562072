package app.di2;

import com.garmin.android.apps.variamobile.presentation.menu.CameraSettingsViewModel;
import dagger.internal.Factory;
import devicemanager.DeviceManager2;
import javax.inject.Provider;

/** Makes a new CameraSettingsViewModel on each get() from the graph's providers. */
public final class CameraSettingsViewModelFactory implements Factory<CameraSettingsViewModel> {
  private final Provider<DeviceManager2> deviceManager2Provider;

  public CameraSettingsViewModelFactory(Provider<DeviceManager2> deviceManager2Provider) {
    this.deviceManager2Provider = deviceManager2Provider;
  }

  public static CameraSettingsViewModelFactory create(Provider<DeviceManager2> deviceManager2Provider) {
    return new CameraSettingsViewModelFactory(deviceManager2Provider);
  }

  @Override
  public CameraSettingsViewModel get() {
    // Each get() builds a new view model from the device manager the provider yields at that
    // moment.
    return new CameraSettingsViewModel(deviceManager2Provider.get());
  }
}

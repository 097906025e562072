package app.di2;

import com.garmin.android.apps.variamobile.presentation.menu.DataOverlaySettingsFragment;
import devicemanager.DeviceManager2;

/** Sets the injected fields of DataOverlaySettingsFragment; the graph's injector for that fragment calls it. */
public final class DataOverlaySettingsFragmentMembersInjector {
  private DataOverlaySettingsFragmentMembersInjector() {}

  public static void injectDeviceManager(DataOverlaySettingsFragment instance, DeviceManager2 deviceManager) {
    // This is a direct field write, so deviceManager must stay public on the fragment.
    instance.deviceManager = deviceManager;
  }
}

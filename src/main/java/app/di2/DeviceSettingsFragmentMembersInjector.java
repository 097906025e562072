package app.di2;

import androidx.lifecycle.ViewModelProvider;
import com.garmin.android.apps.variamobile.presentation.menu.DeviceSettingsFragment;

/** Sets the injected fields of DeviceSettingsFragment; the graph's injector for that fragment calls it. */
public final class DeviceSettingsFragmentMembersInjector {
  private DeviceSettingsFragmentMembersInjector() {}

  /**
   * Assigns the field directly, so viewModelFactory must stay non-private; a later call replaces
   * it.
   */
  public static void injectViewModelFactory(DeviceSettingsFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

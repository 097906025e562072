package app.di2;

import androidx.lifecycle.ViewModelProvider;
import com.garmin.android.apps.variamobile.presentation.menu.LocationPermissionSettingsFragment;

/** Sets the injected fields of LocationPermissionSettingsFragment; the graph's injector for that fragment calls it. */
public final class LocationPermissionSettingsFragmentMembersInjector {
  private LocationPermissionSettingsFragmentMembersInjector() {}

  /**
   * Assigns the field directly, so viewModelFactory must stay non-private; a later call overwrites
   * it.
   */
  public static void injectViewModelFactory(LocationPermissionSettingsFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

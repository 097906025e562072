package app.di2;

import androidx.lifecycle.ViewModelProvider;
import com.garmin.android.apps.variamobile.presentation.menu.CameraSettingsFragment;

/** Sets the injected fields of CameraSettingsFragment; the graph's injector for that fragment calls it. */
public final class CameraSettingsFragmentMembersInjector {
  private CameraSettingsFragmentMembersInjector() {}

  public static void injectViewModelFactory(CameraSettingsFragment instance, ViewModelProvider.Factory viewModelFactory) {
    // Writes the field directly, so viewModelFactory must stay public on the fragment.
    instance.viewModelFactory = viewModelFactory;
  }
}

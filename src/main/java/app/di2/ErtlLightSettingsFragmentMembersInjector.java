package app.di2;

import androidx.lifecycle.ViewModelProvider;
import app.device3.ErtlRepository;
import com.garmin.android.apps.variamobile.presentation.menu.lights.ErtlLightSettingsFragment;

/** Sets the injected fields of ErtlLightSettingsFragment; the graph's injector for that fragment calls it. */
public final class ErtlLightSettingsFragmentMembersInjector {
  private ErtlLightSettingsFragmentMembersInjector() {}

  /**
   * Two independent setters: order doesn't matter, and each overwrites any value set earlier.
   */
  public static void injectErtlRepository(ErtlLightSettingsFragment instance, ErtlRepository ertlRepository) {
    instance.ertlRepository = ertlRepository;
  }

  /**
   * The field must be non-private for this direct assignment.
   */
  public static void injectViewModelFactory(ErtlLightSettingsFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

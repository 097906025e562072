package app.di2;

import app.device3.ErtlRepository;
import com.garmin.android.apps.variamobile.presentation.menu.lights.LightModesFragment;

/** Sets the injected fields of LightModesFragment; the graph's injector for that fragment calls it. */
public final class LightModesFragmentMembersInjector {
  private LightModesFragmentMembersInjector() {}

  /**
   * Assigns the field directly, so ertlRepository must be non-private; a later call replaces it.
   */
  public static void injectErtlRepository(LightModesFragment instance, ErtlRepository ertlRepository) {
    instance.ertlRepository = ertlRepository;
  }
}

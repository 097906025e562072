package app.di2;

import app.device3.ErtlRepository;
import com.garmin.android.apps.variamobile.presentation.menu.lights.CustomFlashRenameFragment;

/** Sets the injected fields of CustomFlashRenameFragment; the graph's injector for that fragment calls it. */
public final class CustomFlashRenameFragmentMembersInjector {
  private CustomFlashRenameFragmentMembersInjector() {}

  public static void injectErtlRepository(CustomFlashRenameFragment instance, ErtlRepository ertlRepository) {
    // This is a direct field write, so ertlRepository must stay public on the fragment.
    instance.ertlRepository = ertlRepository;
  }
}

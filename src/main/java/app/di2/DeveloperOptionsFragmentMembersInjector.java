package app.di2;

import androidx.lifecycle.ViewModelProvider;
import com.garmin.android.apps.variamobile.presentation.menu.DeveloperOptionsFragment;

/** Sets the injected fields of DeveloperOptionsFragment; the graph's injector for that fragment calls it. */
public final class DeveloperOptionsFragmentMembersInjector {
  private DeveloperOptionsFragmentMembersInjector() {}

  /**
   * Assigns the field directly, so viewModelFactory must not be private; a later call overwrites
   * it.
   */
  public static void injectViewModelFactory(DeveloperOptionsFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

package app.di2;

import androidx.lifecycle.ViewModelProvider;
import com.garmin.android.apps.variamobile.presentation.menu.SoftwareUpdatesFragment;

/** Sets the injected fields of SoftwareUpdatesFragment; the graph's injector for that fragment calls it. */
public final class SoftwareUpdatesFragmentMembersInjector {
  private SoftwareUpdatesFragmentMembersInjector() {}

  /**
   * Writes the field directly, so viewModelFactory must stay public: the fragment is in another
   * package.
   */
  public static void injectViewModelFactory(SoftwareUpdatesFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

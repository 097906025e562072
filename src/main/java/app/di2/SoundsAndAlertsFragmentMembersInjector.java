package app.di2;

import androidx.lifecycle.ViewModelProvider;
import com.garmin.android.apps.variamobile.presentation.menu.SoundsAndAlertsFragment;

/** Sets the injected fields of SoundsAndAlertsFragment; the graph's injector for that fragment calls it. */
public final class SoundsAndAlertsFragmentMembersInjector {
  private SoundsAndAlertsFragmentMembersInjector() {}

  /**
   * Writes the field directly, so viewModelFactory must stay public: the fragment is in another
   * package.
   */
  public static void injectViewModelFactory(SoundsAndAlertsFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

package app.di2;

import androidx.lifecycle.ViewModelProvider;
import com.garmin.android.apps.variamobile.presentation.menu.SpeedOverlaySettingFragment;

/** Sets the injected fields of SpeedOverlaySettingFragment; the graph's injector for that fragment calls it. */
public final class SpeedOverlaySettingFragmentMembersInjector {
  private SpeedOverlaySettingFragmentMembersInjector() {}

  /**
   * Writes the field directly, so viewModelFactory must stay public, since the fragment is in
   * another package.
   */
  public static void injectViewModelFactory(SpeedOverlaySettingFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

package app.di2;

import androidx.lifecycle.ViewModelProvider;
import com.garmin.android.apps.variamobile.presentation.menu.DateTimeOverlaySettingFragment;

/** Sets the injected fields of DateTimeOverlaySettingFragment; the graph's injector for that fragment calls it. */
public final class DateTimeOverlaySettingFragmentMembersInjector {
  private DateTimeOverlaySettingFragmentMembersInjector() {}

  /**
   * Writes the field directly, so viewModelFactory must stay non-private; a second call replaces
   * the first value.
   */
  public static void injectViewModelFactory(DateTimeOverlaySettingFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

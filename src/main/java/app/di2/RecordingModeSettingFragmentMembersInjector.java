package app.di2;

import androidx.lifecycle.ViewModelProvider;
import com.garmin.android.apps.variamobile.presentation.menu.RecordingModeSettingFragment;

/** Sets the injected fields of RecordingModeSettingFragment; the graph's injector for that fragment calls it. */
public final class RecordingModeSettingFragmentMembersInjector {
  private RecordingModeSettingFragmentMembersInjector() {}

  /**
   * Writes the field directly, so viewModelFactory must stay public, since the fragment is in
   * another package.
   */
  public static void injectViewModelFactory(RecordingModeSettingFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

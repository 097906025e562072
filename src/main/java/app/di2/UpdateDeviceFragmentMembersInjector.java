package app.di2;

import androidx.lifecycle.ViewModelProvider;
import com.garmin.android.apps.variamobile.presentation.menu.UpdateDeviceFragment;

/** Sets the injected fields of UpdateDeviceFragment; the graph's injector for that fragment calls it. */
public final class UpdateDeviceFragmentMembersInjector {
  private UpdateDeviceFragmentMembersInjector() {}

  /**
   * Writes the field directly, so viewModelFactory must stay public: the fragment is in another
   * package.
   */
  public static void injectViewModelFactory(UpdateDeviceFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

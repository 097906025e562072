package app.di2;

import androidx.lifecycle.ViewModelProvider;
import com.garmin.android.apps.variamobile.presentation.menu.lights.PreviewCustomFlashFragment;

/** Sets the injected fields of PreviewCustomFlashFragment; the graph's injector for that fragment calls it. */
public final class PreviewCustomFlashFragmentMembersInjector {
  private PreviewCustomFlashFragmentMembersInjector() {}

  /**
   * Writes the field directly, so viewModelFactory must stay public, since the fragment is in
   * another package.
   */
  public static void injectViewModelFactory(PreviewCustomFlashFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

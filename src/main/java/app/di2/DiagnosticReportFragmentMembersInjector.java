package app.di2;

import androidx.lifecycle.ViewModelProvider;
import com.garmin.android.apps.variamobile.presentation.menu.DiagnosticReportFragment;

/** Sets the injected fields of DiagnosticReportFragment; the graph's injector for that fragment calls it. */
public final class DiagnosticReportFragmentMembersInjector {
  private DiagnosticReportFragmentMembersInjector() {}

  /**
   * Assigns the field directly, so viewModelFactory must stay non-private; a later call overwrites
   * it.
   */
  public static void injectViewModelFactory(DiagnosticReportFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

package app.di2;

import androidx.lifecycle.ViewModelProvider;
import com.garmin.android.apps.variamobile.presentation.feedback.FeedbackSelectionFragment;

/** Sets the injected fields of FeedbackSelectionFragment; the graph's injector for that fragment calls it. */
public final class FeedbackSelectionFragmentMembersInjector {
  private FeedbackSelectionFragmentMembersInjector() {}

  /**
   * Assigns the field directly, so viewModelFactory must stay non-private; a later call overwrites
   * it.
   */
  public static void injectViewModelFactory(FeedbackSelectionFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

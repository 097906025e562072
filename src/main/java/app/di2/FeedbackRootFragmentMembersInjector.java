package app.di2;

import androidx.lifecycle.ViewModelProvider;
import com.garmin.android.apps.variamobile.presentation.feedback.FeedbackRootFragment;

/** Sets the injected fields of FeedbackRootFragment; the graph's injector for that fragment calls it. */
public final class FeedbackRootFragmentMembersInjector {
  private FeedbackRootFragmentMembersInjector() {}

  /**
   * Assigns the field directly, so viewModelFactory must stay non-private; a later call overwrites
   * it.
   */
  public static void injectViewModelFactory(FeedbackRootFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

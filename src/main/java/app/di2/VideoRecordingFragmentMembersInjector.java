package app.di2;

import androidx.lifecycle.ViewModelProvider;
import com.garmin.android.apps.variamobile.presentation.photovideo.VideoRecordingFragment;

/** Sets the injected fields of VideoRecordingFragment; the graph's injector for that fragment calls it. */
public final class VideoRecordingFragmentMembersInjector {
  private VideoRecordingFragmentMembersInjector() {}

  /**
   * Writes the field directly, so viewModelFactory must stay public: the fragment is in another
   * package.
   */
  public static void injectViewModelFactory(VideoRecordingFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

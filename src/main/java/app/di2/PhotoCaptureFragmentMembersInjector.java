package app.di2;

import androidx.lifecycle.ViewModelProvider;
import com.garmin.android.apps.variamobile.presentation.photovideo.PhotoCaptureFragment;

/** Sets the injected fields of PhotoCaptureFragment; the graph's injector for that fragment calls it. */
public final class PhotoCaptureFragmentMembersInjector {
  private PhotoCaptureFragmentMembersInjector() {}

  /**
   * Writes the field directly, so viewModelFactory must stay public: the fragment is in another
   * package.
   */
  public static void injectViewModelFactory(PhotoCaptureFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

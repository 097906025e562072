/*
 * Binds a LinearLayout with one OptionView, R.id.option_video_recording, exposed as
 * videoRecordingOption. bind returns the binding or throws, naming that id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.garmin.android.apps.variamobile.R;
import com.garmin.android.apps.variamobile.presentation.menu.view.OptionView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoRecordingOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OptionView videoRecordingOption;

  private VideoRecordingOptionBinding(@NonNull final LinearLayout rootView,
      @NonNull final OptionView videoRecordingOption) {
    this.rootView = rootView;
    this.videoRecordingOption = videoRecordingOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoRecordingOptionBinding bind(@NonNull final View rootView) {
    // Declared final because the single lookup assigns it exactly once before either exit of the
    // labelled block. A second lookup would need the variable to be non-final.
    final int id;
    missingId: {
      id = R.id.option_video_recording;
      final OptionView videoRecordingOption = ViewBindings.findChildViewById(rootView, id);
      if (videoRecordingOption == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new VideoRecordingOptionBinding((LinearLayout) rootView, videoRecordingOption);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

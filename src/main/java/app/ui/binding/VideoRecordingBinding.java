/*
 * Binds a ConstraintLayout root to a Lottie animation view and a label, both required; bind throws
 * naming the first missing one.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.garmin.android.apps.variamobile.R;

public final class VideoRecordingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final LottieAnimationView videoRecordingImage;

  @NonNull
  public final TextView videoRecordingLabel;

  /**
   * Parameter names are shortened from the field names; bind passes the image first and the label
   * second.
   */
  private VideoRecordingBinding(@NonNull ConstraintLayout root,
      @NonNull LottieAnimationView recordingImage, @NonNull TextView recordingLabel) {
    this.root = root;
    this.videoRecordingImage = recordingImage;
    this.videoRecordingLabel = recordingLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static VideoRecordingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.video_recording_image;
      // Typed as LottieAnimationView, so a plain ImageView with this id would throw
      // ClassCastException on assignment.
      LottieAnimationView recordingImage = ViewBindings.findChildViewById(rootView, id);
      if (recordingImage == null) {
        break missingId;
      }

      id = R.id.video_recording_label;
      TextView recordingLabel = ViewBindings.findChildViewById(rootView, id);
      if (recordingLabel == null) {
        break missingId;
      }

      // The animation is only referenced here; nothing in this class starts or loads it.
      return new VideoRecordingBinding((ConstraintLayout) rootView, recordingImage, recordingLabel);
    }
    // Reached only after a break, with id holding video_recording_image or video_recording_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a ConstraintLayout root holding a camera view, a loading indicator, overlay views and a
 * fullscreen button, plus three views that may be absent. bind checks the required ids in a fixed
 * order and throws on the first missing one. The three optional lookups store whatever they find,
 * null included, so callers must null-check adjustText, okButton and infoText but may use the
 * other fields directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmin.android.apps.variamobile.R;
import com.garmin.android.apps.variamobile.presentation.camera.LiveCameraView;
import com.garmin.android.apps.variamobile.presentation.camera.view.DismissibleInfoText;

public final class LiveCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @Nullable
  public final TextView adjustText;

  @NonNull
  public final LiveCameraView cameraView;

  /**
   * A ConstraintLayout Group, which references other views rather than containing them; it is
   * still found by id like any child.
   */
  @NonNull
  public final Group controllerOverlay;

  @NonNull
  public final ImageView fullscreenButton;

  /**
   * Null when the root has no liveCameraInfoText view; the same holds for adjustText and okButton.
   */
  @Nullable
  public final DismissibleInfoText infoText;

  @NonNull
  public final ProgressBar loadingIndicator;

  @Nullable
  public final Button okButton;

  @NonNull
  public final View topFadedOverlay;

  /**
   * The parameter order differs from the field order; bind must pass its arguments in exactly this
   * sequence.
   */
  private LiveCameraBinding(@NonNull ConstraintLayout root, @NonNull ImageView fullscreenButton,
      @NonNull Group controllerOverlay, @Nullable TextView adjustText, @Nullable Button okButton,
      @Nullable DismissibleInfoText infoText, @NonNull ProgressBar loadingIndicator,
      @NonNull LiveCameraView cameraView, @NonNull View topFadedOverlay) {
    this.root = root;
    this.adjustText = adjustText;
    this.cameraView = cameraView;
    this.controllerOverlay = controllerOverlay;
    this.fullscreenButton = fullscreenButton;
    this.infoText = infoText;
    this.loadingIndicator = loadingIndicator;
    this.okButton = okButton;
    this.topFadedOverlay = topFadedOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveCameraBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required child view;
    // the adjust text, OK button and info text are optional.
    int id;
    missingId: {
      id = R.id.change_fullscreen_state_button;
      ImageView fullscreenButton = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenButton == null) {
        break missingId;
      }

      id = R.id.controller_overlay;
      Group controllerOverlay = ViewBindings.findChildViewById(rootView, id);
      if (controllerOverlay == null) {
        break missingId;
      }

      id = R.id.liveCameraAdjustText;
      // Optional lookups assign id but never break, so id keeps moving on; a null result is stored
      // as is.
      TextView adjustText = ViewBindings.findChildViewById(rootView, id);

      id = R.id.liveCameraButtonOk;
      Button okButton = ViewBindings.findChildViewById(rootView, id);

      id = R.id.liveCameraInfoText;
      DismissibleInfoText infoText = ViewBindings.findChildViewById(rootView, id);

      id = R.id.liveCameraLoadingIndicator;
      // Because id was overwritten by the optional lookups, a missing indicator is reported by its
      // own id, not by an optional one's.
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.liveCameraView;
      LiveCameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.top_faded_overlay;
      View topFadedOverlay = ViewBindings.findChildViewById(rootView, id);
      if (topFadedOverlay == null) {
        break missingId;
      }

      // At this point the six required views are non-null and any of the three optional ones may
      // be null.
      return new LiveCameraBinding((ConstraintLayout) rootView, fullscreenButton, controllerOverlay,
          adjustText, okButton, infoText, loadingIndicator, cameraView, topFadedOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a ConstraintLayout root to eight required children: a Barrier, four Buttons, two TextViews
 * and an ImageView. bind checks them in a fixed order and throws naming the first missing id, so a
 * returned binding has every field set. Which buttons are shown or hidden is not decided here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmin.android.apps.variamobile.R;

public final class WelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * A ConstraintLayout helper that positions other views; it is bound like any child, and bind
   * throws if it is absent.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button enableLocationButton;

  @NonNull
  public final Button getVariaButton;

  @NonNull
  public final Button pairNowButton;

  @NonNull
  public final Button turnOnBtButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView welcomeDescription;

  @NonNull
  public final ImageView welcomeImage;

  /**
   * The parameter order differs from the field order and mixes four Buttons; swapping two Button
   * arguments would compile, so the call in bind must follow this list exactly.
   */
  private WelcomeBinding(@NonNull ConstraintLayout root, @NonNull Barrier barrier,
      @NonNull TextView welcomeDescription, @NonNull Button enableLocationButton,
      @NonNull Button getVariaButton, @NonNull ImageView welcomeImage,
      @NonNull Button pairNowButton, @NonNull TextView titleText,
      @NonNull Button turnOnBtButton) {
    this.root = root;
    this.barrier = barrier;
    this.welcomeDescription = welcomeDescription;
    this.enableLocationButton = enableLocationButton;
    this.getVariaButton = getVariaButton;
    this.welcomeImage = welcomeImage;
    this.pairNowButton = pairNowButton;
    this.titleText = titleText;
    this.turnOnBtButton = turnOnBtButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static WelcomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.barrier;
      // Returns null when no view below the root has this id, which triggers the break; otherwise
      // the result is cast to Barrier on assignment.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.welcomeDescriptionTextView;
      TextView welcomeDescription = ViewBindings.findChildViewById(rootView, id);
      if (welcomeDescription == null) {
        break missingId;
      }

      id = R.id.welcomeEnableLocationButton;
      Button enableLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (enableLocationButton == null) {
        break missingId;
      }

      id = R.id.welcomeGetVariaButton;
      Button getVariaButton = ViewBindings.findChildViewById(rootView, id);
      if (getVariaButton == null) {
        break missingId;
      }

      id = R.id.welcomeImageView;
      ImageView welcomeImage = ViewBindings.findChildViewById(rootView, id);
      if (welcomeImage == null) {
        break missingId;
      }

      id = R.id.welcomePairNowButton;
      Button pairNowButton = ViewBindings.findChildViewById(rootView, id);
      if (pairNowButton == null) {
        break missingId;
      }

      id = R.id.welcomeTitleTextView;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.welcomeTurnOnBtButton;
      Button turnOnBtButton = ViewBindings.findChildViewById(rootView, id);
      if (turnOnBtButton == null) {
        break missingId;
      }

      // Only reached once all eight lookups succeeded; the root is cast to ConstraintLayout here,
      // after the children.
      return new WelcomeBinding((ConstraintLayout) rootView, barrier, welcomeDescription,
          enableLocationButton, getVariaButton, welcomeImage, pairNowButton, titleText,
          turnOnBtButton);
    }
    // When the pair-now and turn-on buttons are both missing, the earlier pair-now check breaks
    // first and only welcomePairNowButton is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the seven child views of one flash pattern step layout: a step name, brightness and
 * duration text views in pairs, a delete image and a move image. inflate creates
 * R.layout.flash_pattern_step_layout and passes it to bind; bind can also be called directly on a
 * view inflated elsewhere. bind resolves the ids in a fixed order and returns a binding only when
 * all seven are present. Otherwise it throws a NullPointerException whose message names the first
 * missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmin.android.apps.variamobile.R;

public final class FlashPatternStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to R.id.brightnessPercentageTextView. The similarly named brightnessTextView is a
   * separate view, as are durationTextView and durationValueTextView.
   */
  @NonNull
  public final TextView brightnessPercentageTextView;

  @NonNull
  public final TextView brightnessTextView;

  /**
   * An ImageView, not a Button, despite the Btn suffix.
   */
  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final TextView durationTextView;

  @NonNull
  public final TextView durationValueTextView;

  @NonNull
  public final ImageView moveIcon;

  @NonNull
  public final TextView stepNameTextView;

  private FlashPatternStepBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final TextView brightnessPercentageTextView,
      @NonNull final TextView brightnessTextView, @NonNull final ImageView deleteBtn,
      @NonNull final TextView durationTextView, @NonNull final TextView durationValueTextView,
      @NonNull final ImageView moveIcon, @NonNull final TextView stepNameTextView) {
    this.rootView = rootView;
    this.brightnessPercentageTextView = brightnessPercentageTextView;
    this.brightnessTextView = brightnessTextView;
    this.deleteBtn = deleteBtn;
    this.durationTextView = durationTextView;
    this.durationValueTextView = durationValueTextView;
    this.moveIcon = moveIcon;
    this.stepNameTextView = stepNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlashPatternStepBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // parent supplies layout parameters only; attachToParent true needs a non-null parent, since
    // addView is called on it.
    final View root = inflater.inflate(R.layout.flash_pattern_step_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlashPatternStepBinding bind(@NonNull final View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Take a layout missing durationValueTextView: the first four lookups succeed, the block
    // breaks with id set to R.id.durationValueTextView, and moveIcon and stepNameTextView are
    // never checked.
    missingId: {
      id = R.id.brightnessPercentageTextView;
      final TextView brightnessPercentageTextView = ViewBindings.findChildViewById(rootView, id);
      if (brightnessPercentageTextView == null) {
        break missingId;
      }

      id = R.id.brightnessTextView;
      final TextView brightnessTextView = ViewBindings.findChildViewById(rootView, id);
      if (brightnessTextView == null) {
        break missingId;
      }

      id = R.id.deleteBtn;
      final ImageView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.durationTextView;
      final TextView durationTextView = ViewBindings.findChildViewById(rootView, id);
      if (durationTextView == null) {
        break missingId;
      }

      id = R.id.durationValueTextView;
      final TextView durationValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (durationValueTextView == null) {
        break missingId;
      }

      id = R.id.moveIcon;
      final ImageView moveIcon = ViewBindings.findChildViewById(rootView, id);
      if (moveIcon == null) {
        break missingId;
      }

      id = R.id.stepNameTextView;
      final TextView stepNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (stepNameTextView == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly. Several neighbours share the TextView
      // type, so a swap would still compile but bind the wrong views to the fields.
      return new FlashPatternStepBinding((ConstraintLayout) rootView, brightnessPercentageTextView,
          brightnessTextView, deleteBtn, durationTextView, durationValueTextView, moveIcon,
          stepNameTextView);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

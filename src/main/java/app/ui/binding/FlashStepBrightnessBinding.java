package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmin.android.apps.variamobile.R;

/**
 * Binds flash_step_brightness_layout.xml.
 */
public final class FlashStepBrightnessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView stepName;

  @NonNull
  public final SeekBar brightnessSeekBar;

  @NonNull
  public final TextView brightnessValue;

  @NonNull
  public final TextView minBrightnessLabel;

  @NonNull
  public final TextView maxBrightnessLabel;

  @NonNull
  public final SeekBar durationSeekBar;

  @NonNull
  public final TextView durationValueTextView;

  @NonNull
  public final TextView minDurationLabel;

  @NonNull
  public final TextView maxDurationLabel;

  @NonNull
  public final ImageView deleteButton;

  /**
   * Only bind calls this, after all ten lookups have succeeded, so every field is set.
   */
  private FlashStepBrightnessBinding(@NonNull ConstraintLayout rootView, @NonNull TextView stepName, @NonNull SeekBar brightnessSeekBar, @NonNull TextView brightnessValue, @NonNull TextView minBrightnessLabel, @NonNull TextView maxBrightnessLabel, @NonNull SeekBar durationSeekBar, @NonNull TextView durationValueTextView, @NonNull TextView minDurationLabel, @NonNull TextView maxDurationLabel, @NonNull ImageView deleteButton) {
    this.rootView = rootView;
    this.stepName = stepName;
    this.brightnessSeekBar = brightnessSeekBar;
    this.brightnessValue = brightnessValue;
    this.minBrightnessLabel = minBrightnessLabel;
    this.maxBrightnessLabel = maxBrightnessLabel;
    this.durationSeekBar = durationSeekBar;
    this.durationValueTextView = durationValueTextView;
    this.minDurationLabel = minDurationLabel;
    this.maxDurationLabel = maxDurationLabel;
    this.deleteButton = deleteButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlashStepBrightnessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated unattached so the layout root comes back, then added by hand. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.flash_step_brightness_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlashStepBrightnessBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves this block with id still naming that view, so the error reports
    // the first one missing in this order.
    missingId: {
      id = R.id.flash_step_name;
      TextView stepName = ViewBindings.findChildViewById(rootView, id);
      if (stepName == null) {
        break missingId;
      }

      // The brightness and duration seek bars each have their own value text and their own min and
      // max labels; a missing one fails the whole bind.
      id = R.id.flash_step_brightness_seek_bar;
      SeekBar brightnessSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (brightnessSeekBar == null) {
        break missingId;
      }

      id = R.id.flash_step_brightness_value;
      TextView brightnessValue = ViewBindings.findChildViewById(rootView, id);
      if (brightnessValue == null) {
        break missingId;
      }

      id = R.id.flash_step_min_brightness;
      TextView minBrightnessLabel = ViewBindings.findChildViewById(rootView, id);
      if (minBrightnessLabel == null) {
        break missingId;
      }

      id = R.id.flash_step_max_brightness;
      TextView maxBrightnessLabel = ViewBindings.findChildViewById(rootView, id);
      if (maxBrightnessLabel == null) {
        break missingId;
      }

      id = R.id.flash_step_duration_seek_bar;
      SeekBar durationSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (durationSeekBar == null) {
        break missingId;
      }

      id = R.id.flash_step_duration_value;
      TextView durationValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (durationValueTextView == null) {
        break missingId;
      }

      id = R.id.flash_step_min_duration;
      TextView minDurationLabel = ViewBindings.findChildViewById(rootView, id);
      if (minDurationLabel == null) {
        break missingId;
      }

      id = R.id.flash_step_max_duration;
      TextView maxDurationLabel = ViewBindings.findChildViewById(rootView, id);
      if (maxDurationLabel == null) {
        break missingId;
      }

      id = R.id.flash_step_delete_button;
      ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Several share the type
      // TextView, so a swap here compiles but binds the wrong labels.
      return new FlashStepBrightnessBinding((ConstraintLayout) rootView, stepName, brightnessSeekBar, brightnessValue, minBrightnessLabel, maxBrightnessLabel, durationSeekBar, durationValueTextView, minDurationLabel, maxDurationLabel, deleteButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This fails at bind time, naming the resource, rather than failing later on a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

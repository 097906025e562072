/*
 * Gives typed access to a layout with two SeekBars, nine TextViews and an included toolbar.
 * inflate builds the view from R.layout.edit_flash_step_bottomsheet_fragment and passes the result
 * to bind; bind can also be called directly on a root inflated elsewhere. Once bind returns, every
 * field has been checked and is non-null. The toolbar is exposed through a nested
 * TitleTwoButtonBinding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmin.android.apps.variamobile.R;

public final class EditFlashStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to the id brightnessLevelSeekBar, the same id EditCustomSolidBinding stores in its field
   * brightnessSeekBar.
   */
  @NonNull
  public final SeekBar brightnessLevelSeekBar;

  /**
   * brightnessLevelText and brightnessText are separate views, from brightnessLevelTextView and
   * brightnessTextView. Mixing them up when writing values changes the wrong label.
   */
  @NonNull
  public final TextView brightnessLevelText;

  @NonNull
  public final TextView brightnessText;

  @NonNull
  public final SeekBar durationSeekBar;

  /**
   * Likewise, durationText and durationValueText come from two different ids, durationTextView and
   * durationValueTextView.
   */
  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView durationValueText;

  @NonNull
  public final TextView flashNumberText;

  @NonNull
  public final TextView maxBrightnessText;

  @NonNull
  public final TextView maxDurationText;

  @NonNull
  public final TextView minBrightnessText;

  @NonNull
  public final TextView minDurationText;

  /**
   * Holds the nested binding built from the toolbarContainer view, not that view itself.
   */
  @NonNull
  public final TitleTwoButtonBinding toolbar;

  private EditFlashStepBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final SeekBar brightnessLevelSeekBar,
      @NonNull final TextView brightnessLevelText, @NonNull final TextView brightnessText,
      @NonNull final SeekBar durationSeekBar, @NonNull final TextView durationText,
      @NonNull final TextView durationValueText, @NonNull final TextView flashNumberText,
      @NonNull final TextView maxBrightnessText, @NonNull final TextView maxDurationText,
      @NonNull final TextView minBrightnessText, @NonNull final TextView minDurationText,
      @NonNull final TitleTwoButtonBinding toolbar) {
    this.rootView = rootView;
    this.brightnessLevelSeekBar = brightnessLevelSeekBar;
    this.brightnessLevelText = brightnessLevelText;
    this.brightnessText = brightnessText;
    this.durationSeekBar = durationSeekBar;
    this.durationText = durationText;
    this.durationValueText = durationValueText;
    this.flashNumberText = flashNumberText;
    this.maxBrightnessText = maxBrightnessText;
    this.maxDurationText = maxDurationText;
    this.minBrightnessText = minBrightnessText;
    this.minDurationText = minDurationText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Never lets the inflater attach the view; when attachToParent is true, it adds the root to
   * parent itself, so a null parent with true fails at addView. bind always receives the inflated
   * root.
   */
  @NonNull
  public static EditFlashStepBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.edit_flash_step_bottomsheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditFlashStepBinding bind(@NonNull final View rootView) {
    // Twelve lookups run in the order the fields are declared, and only the first missing id is
    // reported. For example, a layout lacking both durationSeekBar and minDurationTextView
    // produces a message naming durationSeekBar alone, because the search stops there.
    int id;
    missingId: {
      id = R.id.brightnessLevelSeekBar;
      final SeekBar brightnessLevelSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (brightnessLevelSeekBar == null) {
        break missingId;
      }

      id = R.id.brightnessLevelTextView;
      final TextView brightnessLevelText = ViewBindings.findChildViewById(rootView, id);
      if (brightnessLevelText == null) {
        break missingId;
      }

      id = R.id.brightnessTextView;
      final TextView brightnessText = ViewBindings.findChildViewById(rootView, id);
      if (brightnessText == null) {
        break missingId;
      }

      id = R.id.durationSeekBar;
      final SeekBar durationSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (durationSeekBar == null) {
        break missingId;
      }

      id = R.id.durationTextView;
      final TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.durationValueTextView;
      final TextView durationValueText = ViewBindings.findChildViewById(rootView, id);
      if (durationValueText == null) {
        break missingId;
      }

      id = R.id.flashNumberTextView;
      final TextView flashNumberText = ViewBindings.findChildViewById(rootView, id);
      if (flashNumberText == null) {
        break missingId;
      }

      id = R.id.maxBrightnessTextView;
      final TextView maxBrightnessText = ViewBindings.findChildViewById(rootView, id);
      if (maxBrightnessText == null) {
        break missingId;
      }

      id = R.id.maxDurationTextView;
      final TextView maxDurationText = ViewBindings.findChildViewById(rootView, id);
      if (maxDurationText == null) {
        break missingId;
      }

      id = R.id.minBrightnessTextView;
      final TextView minBrightnessText = ViewBindings.findChildViewById(rootView, id);
      if (minBrightnessText == null) {
        break missingId;
      }

      id = R.id.minDurationTextView;
      final TextView minDurationText = ViewBindings.findChildViewById(rootView, id);
      if (minDurationText == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      final View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is bound after every plain view has been found, so the nested bind is only
      // reached for a container that exists.
      final TitleTwoButtonBinding toolbarBinding = TitleTwoButtonBinding.bind(toolbar);

      // The cast requires a ConstraintLayout root and throws ClassCastException for any other
      // type.
      return new EditFlashStepBinding((ConstraintLayout) rootView, brightnessLevelSeekBar,
          brightnessLevelText, brightnessText, durationSeekBar, durationText, durationValueText,
          flashNumberText, maxBrightnessText, maxDurationText, minBrightnessText, minDurationText,
          toolbarBinding);
    }
    // Reached only by break; the message carries the full resource name of the id that was being
    // looked up when the search stopped.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

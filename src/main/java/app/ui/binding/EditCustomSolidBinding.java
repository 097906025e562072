/*
 * Gives typed access to a layout holding a SeekBar, four TextViews and an included toolbar.
 * Callers either call inflate, which creates the view from
 * R.layout.edit_custom_solid_bottomsheet_fragment and then delegates to bind, or call bind on a
 * root they inflated themselves. bind checks each required child in turn and wraps the toolbar
 * container in its own TitleTwoButtonBinding. The toolbar field therefore exposes that nested
 * binding, not a plain View.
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

public final class EditCustomSolidBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView brightnessLevelText;

  @NonNull
  public final SeekBar brightnessSeekBar;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView maxBrightnessText;

  @NonNull
  public final TextView minBrightnessText;

  /**
   * Nested binding for the included toolbar; the toolbar's own views are reached through it, not
   * through fields on this class.
   */
  @NonNull
  public final TitleTwoButtonBinding toolbar;

  private EditCustomSolidBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final TextView brightnessLevelText, @NonNull final SeekBar brightnessSeekBar,
      @NonNull final TextView description, @NonNull final TextView maxBrightnessText,
      @NonNull final TextView minBrightnessText, @NonNull final TitleTwoButtonBinding toolbar) {
    this.rootView = rootView;
    this.brightnessLevelText = brightnessLevelText;
    this.brightnessSeekBar = brightnessSeekBar;
    this.description = description;
    this.maxBrightnessText = maxBrightnessText;
    this.minBrightnessText = minBrightnessText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes false to the inflater and adds the root to parent afterwards when asked. This way bind
   * always receives the inflated root itself; with true, the inflater would return the parent
   * instead. When attachToParent is true, parent must be non-null because addView is called on it.
   * When it is false, the inflater uses parent only to build layout parameters.
   */
  @NonNull
  public static EditCustomSolidBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.edit_custom_solid_bottomsheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditCustomSolidBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      // The id here is brightnessLevel while the field is brightnessLevelText, so the layout must
      // be matched by id, not by field name.
      id = R.id.brightnessLevel;
      final TextView brightnessLevelText = ViewBindings.findChildViewById(rootView, id);
      if (brightnessLevelText == null) {
        break missingId;
      }

      id = R.id.brightnessLevelSeekBar;
      final SeekBar brightnessSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (brightnessSeekBar == null) {
        break missingId;
      }

      id = R.id.description;
      final TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.maxBrightnessTextView;
      final TextView maxBrightnessText = ViewBindings.findChildViewById(rootView, id);
      if (maxBrightnessText == null) {
        break missingId;
      }

      id = R.id.minBrightnessTextView;
      final TextView minBrightnessText = ViewBindings.findChildViewById(rootView, id);
      if (minBrightnessText == null) {
        break missingId;
      }

      // The toolbar container is looked up as a plain View and bound only afterwards, so a missing
      // container is reported by this method under its own id.
      id = R.id.toolbarContainer;
      final View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      final TitleTwoButtonBinding toolbarBinding = TitleTwoButtonBinding.bind(toolbar);

      // Requires the top element of the layout to be a ConstraintLayout; otherwise the cast throws
      // ClassCastException.
      return new EditCustomSolidBinding((ConstraintLayout) rootView, brightnessLevelText,
          brightnessSeekBar, description, maxBrightnessText, minBrightnessText, toolbarBinding);
    }
    // Reached only by break. id still holds the first absent id, and getResourceName turns it into
    // the name shown in the exception.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

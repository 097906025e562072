/*
 * Binds a LinearLayout root holding two buttons, an erase button and a support-center button,
 * found by ids prefixed format_sd_. Only bind is offered, so callers pass an already-inflated
 * view. bind throws, naming the first id it cannot find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmin.android.apps.variamobile.R;

public final class FormatSdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button eraseButton;

  @NonNull
  public final Button supportCenterButton;

  private FormatSdBinding(@NonNull final LinearLayout rootView, @NonNull final Button eraseButton,
      @NonNull final Button supportCenterButton) {
    this.rootView = rootView;
    this.eraseButton = eraseButton;
    this.supportCenterButton = supportCenterButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormatSdBinding bind(@NonNull final View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.format_sd_erase_button;
      // eraseButton maps to R.id.format_sd_erase_button and supportCenterButton to
      // R.id.format_sd_support_center_button; renaming either id in the layout requires changing
      // the lookup here.
      final Button eraseButton = ViewBindings.findChildViewById(rootView, id);
      if (eraseButton == null) {
        break missingId;
      }

      id = R.id.format_sd_support_center_button;
      final Button supportCenterButton = ViewBindings.findChildViewById(rootView, id);
      if (supportCenterButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when both buttons were
      // found.
      return new FormatSdBinding((LinearLayout) rootView, eraseButton, supportCenterButton);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

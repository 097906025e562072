/*
 * Binds a LinearLayout holding three OptionView children for the date/time, GPS and speed
 * overlays. bind finds each child by id and creates the binding only if all three exist. Otherwise
 * it throws a NullPointerException naming the first absent id's resource.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmin.android.apps.variamobile.R;
import com.garmin.android.apps.variamobile.presentation.menu.view.OptionView;

public final class OverlayOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field names drop the Option suffix of their ids. For example, dateTimeOverlay is read from
   * dateTimeOverlayOption.
   */
  @NonNull
  public final OptionView dateTimeOverlay;

  @NonNull
  public final OptionView gpsOverlay;

  @NonNull
  public final OptionView speedOverlay;

  private OverlayOptionsBinding(@NonNull LinearLayout rootView, @NonNull OptionView dateTimeOverlay,
      @NonNull OptionView gpsOverlay, @NonNull OptionView speedOverlay) {
    this.rootView = rootView;
    this.dateTimeOverlay = dateTimeOverlay;
    this.gpsOverlay = gpsOverlay;
    this.speedOverlay = speedOverlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlayOptionsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.dateTimeOverlayOption;
      OptionView dateTimeOverlay = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeOverlay == null) {
        break missingId;
      }

      id = R.id.gpsOverlayOption;
      OptionView gpsOverlay = ViewBindings.findChildViewById(rootView, id);
      if (gpsOverlay == null) {
        break missingId;
      }

      id = R.id.speedOverlayOption;
      OptionView speedOverlay = ViewBindings.findChildViewById(rootView, id);
      if (speedOverlay == null) {
        break missingId;
      }

      // Reached only when none of the three lookups broke out, so every argument is non-null, as
      // the constructor annotations require.
      return new OverlayOptionsBinding((LinearLayout) rootView, dateTimeOverlay, gpsOverlay,
          speedOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

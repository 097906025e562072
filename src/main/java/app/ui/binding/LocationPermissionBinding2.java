/*
 * Binds a LinearLayout holding an OptionView and a Button. Both are resolved by id, and bind fails
 * at once if either is absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmin.android.apps.variamobile.R;
import com.garmin.android.apps.variamobile.presentation.menu.view.OptionView;

public final class LocationPermissionBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OptionView locationOption;

  @NonNull
  public final Button manageButton;

  private LocationPermissionBinding2(@NonNull final LinearLayout rootView,
      @NonNull final OptionView locationOption, @NonNull final Button manageButton) {
    this.rootView = rootView;
    this.locationOption = locationOption;
    this.manageButton = manageButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The ids, location_option and manage_permission_button, use underscores and differ from the
   * field names. Renaming a view in the layout means changing the id constant used here, not the
   * field.
   */
  @NonNull
  public static LocationPermissionBinding2 bind(@NonNull final View rootView) {
    int id;
    missingId: {
      id = R.id.location_option;
      final OptionView locationOption = ViewBindings.findChildViewById(rootView, id);
      if (locationOption == null) {
        break missingId;
      }

      id = R.id.manage_permission_button;
      final Button manageButton = ViewBindings.findChildViewById(rootView, id);
      if (manageButton == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other type throws ClassCastException
      // after both lookups have passed.
      return new LocationPermissionBinding2((LinearLayout) rootView, locationOption, manageButton);
    }
    // id still holds the lookup that returned null, so the exception names that view.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

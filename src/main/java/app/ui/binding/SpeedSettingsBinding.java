/*
 * Binds a ScrollView root to four OptionView rows and three TextViews, all required. bind checks
 * the seven ids in alphabetical order of their resource names and throws naming the first one that
 * is absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmin.android.apps.variamobile.R;
import com.garmin.android.apps.variamobile.presentation.menu.view.OptionView;

public final class SpeedSettingsBinding implements ViewBinding {
  @NonNull
  private final ScrollView root;

  @NonNull
  public final OptionView kmOption;

  @NonNull
  public final TextView locationPermissionOffLabel;

  /**
   * Typed as TextView though it sits among OptionView rows; bind looks it up as a TextView, so
   * changing its view class means changing both declarations.
   */
  @NonNull
  public final TextView manageLocationPermissionOption;

  @NonNull
  public final OptionView milesOption;

  @NonNull
  public final OptionView mySpeedOption;

  @NonNull
  public final OptionView vehicleSpeedOption;

  @NonNull
  public final TextView speedOverlayDescription;

  /**
   * Four OptionView and three TextView parameters; arguments of the same type can be swapped
   * without a compile error, so keep the call in bind in this order.
   */
  private SpeedSettingsBinding(@NonNull ScrollView root, @NonNull OptionView kmOption,
      @NonNull TextView locationPermissionOffLabel,
      @NonNull TextView manageLocationPermissionOption, @NonNull OptionView milesOption,
      @NonNull OptionView mySpeedOption, @NonNull OptionView vehicleSpeedOption,
      @NonNull TextView speedOverlayDescription) {
    this.root = root;
    this.kmOption = kmOption;
    this.locationPermissionOffLabel = locationPermissionOffLabel;
    this.manageLocationPermissionOption = manageLocationPermissionOption;
    this.milesOption = milesOption;
    this.mySpeedOption = mySpeedOption;
    this.vehicleSpeedOption = vehicleSpeedOption;
    this.speedOverlayDescription = speedOverlayDescription;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  @NonNull
  public static SpeedSettingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.km_option;
      OptionView kmOption = ViewBindings.findChildViewById(rootView, id);
      if (kmOption == null) {
        break missingId;
      }

      id = R.id.location_permission_off_label;
      TextView locationPermissionOffLabel = ViewBindings.findChildViewById(rootView, id);
      if (locationPermissionOffLabel == null) {
        break missingId;
      }

      id = R.id.manage_location_permission_option;
      TextView manageLocationPermissionOption = ViewBindings.findChildViewById(rootView, id);
      if (manageLocationPermissionOption == null) {
        break missingId;
      }

      id = R.id.miles_option;
      OptionView milesOption = ViewBindings.findChildViewById(rootView, id);
      if (milesOption == null) {
        break missingId;
      }

      // This id and the next use a camelCase resource name unlike the others; R.id constants must
      // match the layout's ids exactly.
      id = R.id.optionMySpeed;
      OptionView mySpeedOption = ViewBindings.findChildViewById(rootView, id);
      if (mySpeedOption == null) {
        break missingId;
      }

      id = R.id.optionVehicleSpeed;
      OptionView vehicleSpeedOption = ViewBindings.findChildViewById(rootView, id);
      if (vehicleSpeedOption == null) {
        break missingId;
      }

      id = R.id.speed_overlay_description;
      TextView speedOverlayDescription = ViewBindings.findChildViewById(rootView, id);
      if (speedOverlayDescription == null) {
        break missingId;
      }

      // Only reached after all seven lookups returned non-null views.
      return new SpeedSettingsBinding((ScrollView) rootView, kmOption, locationPermissionOffLabel,
          manageLocationPermissionOption, milesOption, mySpeedOption, vehicleSpeedOption,
          speedOverlayDescription);
    }
    // With the miles row missing, the three earlier checks pass, the fourth breaks, and the
    // message names miles_option.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

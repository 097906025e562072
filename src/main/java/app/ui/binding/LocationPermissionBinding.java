/*
 * Binds a LinearLayout that holds a location permission off label, a TextView that acts as a
 * manage-permission option, and a GPS overlay OptionView. bind looks the three views up in order
 * and stops at the first one that is missing. The missing view is reported by resource name in a
 * NullPointerException. Only when all are found does it cast the root and call the private
 * constructor, which stores them in public final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmin.android.apps.variamobile.R;
import com.garmin.android.apps.variamobile.presentation.menu.view.OptionView;

/*
 * Typed binding for a location permission layout. Used to get a reference to
 * the location_permission_off_label field, manage_location_permission_option view, option_gps_overlay option
 */
public final class LocationPermissionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView locationPermissionOffLabel;

    /**
     * Bound as a plain TextView, not an OptionView, although its id ends in option. Only TextView
     * behaviour is available through this field.
     */
    @NonNull
    public final TextView manageLocationPermissionOption;

    /**
     * Filled from the id option_gps_overlay. The field name reverses the id's word order.
     */
    @NonNull
    public final OptionView gpsOverlayOption;

    private LocationPermissionBinding(@NonNull LinearLayout root, @NonNull TextView locationPermissionOffLabel,
                                      @NonNull TextView manageLocationPermissionOption, @NonNull OptionView gpsOverlayOption) {
        this.root = root;
        this.locationPermissionOffLabel = locationPermissionOffLabel;
        this.manageLocationPermissionOption = manageLocationPermissionOption;
        this.gpsOverlayOption = gpsOverlayOption;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static LocationPermissionBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be reported by its resource name.
        int id;
        // The labeled block is left early by the first failed lookup. id then still names that
        // view for the message built after the block.
        missingId: {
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

            id = R.id.option_gps_overlay;
            OptionView gpsOverlayOption = ViewBindings.findChildViewById(rootView, id);
            if (gpsOverlayOption == null) {
                break missingId;
            }

            // The cast to LinearLayout runs only after all three views are found. A root of
            // another type throws ClassCastException at this point.
            return new LocationPermissionBinding((LinearLayout) rootView, locationPermissionOffLabel,
                    manageLocationPermissionOption, gpsOverlayOption);
        }
        // For example, if option_gps_overlay is absent, the message ends with a qualified name of
        // the form package:id/option_gps_overlay.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Builds a typed view holder for the device details screen from a root that must be a
 * NestedScrollView. bind searches below that root for nine required views in a fixed order: a
 * Barrier, two ImageViews, two TextViews, a RecyclerView and three OptionViews. It stops at the
 * first one that is absent. Only when all nine are present does it cast the root and pass
 * everything to the private constructor. The constructor stores each reference in a public final
 * field. A layout that lacks any view fails fast with a NullPointerException naming that view's
 * resource, instead of failing later at first use.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmin.android.apps.variamobile.R;
import com.garmin.android.apps.variamobile.presentation.menu.view.OptionView;

/*
 * Typed binding for the device details layout. Used to get a reference to the necessary views to populate the device details screen
 */
public final class DeviceDetailsBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView root;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final ImageView deviceConnectedLed;

    @NonNull
    public final ImageView deviceImage;

    @NonNull
    public final TextView deviceNameLabel;

    @NonNull
    public final TextView deviceStatusLabel;

    @NonNull
    public final RecyclerView optionsList;

    /**
     * Filled from the view with id rotationModes. The option fields are not named after their ids:
     * tailLightOption comes from tailLightOn and threatModeOption comes from threatMode.
     */
    @NonNull
    public final OptionView rotationModesOption;

    @NonNull
    public final OptionView tailLightOption;

    @NonNull
    public final OptionView threatModeOption;

    private DeviceDetailsBinding(@NonNull NestedScrollView root, @NonNull Barrier barrier,
                                 @NonNull ImageView deviceConnectedLed, @NonNull ImageView deviceImage, @NonNull TextView deviceNameLabel,
                                 @NonNull TextView deviceStatusLabel, @NonNull RecyclerView optionsList,
                                 @NonNull OptionView rotationModesOption, @NonNull OptionView tailLightOption,
                                 @NonNull OptionView threatModeOption) {
        this.root = root;
        this.barrier = barrier;
        this.deviceConnectedLed = deviceConnectedLed;
        this.deviceImage = deviceImage;
        this.deviceNameLabel = deviceNameLabel;
        this.deviceStatusLabel = deviceStatusLabel;
        this.optionsList = optionsList;
        this.rotationModesOption = rotationModesOption;
        this.tailLightOption = tailLightOption;
        this.threatModeOption = threatModeOption;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return root;
    }

    @NonNull
    public static DeviceDetailsBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be reported by its resource name.
        int id;
        // The nine lookups run in the order written below. If several views are missing, only the
        // earliest one in this order is named in the exception.
        missingId: {
            id = R.id.barrier;
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            // The ids in this layout mix snake_case and camelCase. A renamed view in the layout
            // must be matched here by its exact R.id name, or this lookup fails.
            id = R.id.device_connected_led;
            ImageView deviceConnectedLed = ViewBindings.findChildViewById(rootView, id);
            if (deviceConnectedLed == null) {
                break missingId;
            }

            id = R.id.deviceImage;
            ImageView deviceImage = ViewBindings.findChildViewById(rootView, id);
            if (deviceImage == null) {
                break missingId;
            }

            id = R.id.device_name_label;
            TextView deviceNameLabel = ViewBindings.findChildViewById(rootView, id);
            if (deviceNameLabel == null) {
                break missingId;
            }

            id = R.id.device_status_label;
            TextView deviceStatusLabel = ViewBindings.findChildViewById(rootView, id);
            if (deviceStatusLabel == null) {
                break missingId;
            }

            id = R.id.options_list;
            // Only the RecyclerView is bound here. Its adapter and items are handled elsewhere.
            RecyclerView optionsList = ViewBindings.findChildViewById(rootView, id);
            if (optionsList == null) {
                break missingId;
            }

            id = R.id.rotationModes;
            OptionView rotationModesOption = ViewBindings.findChildViewById(rootView, id);
            if (rotationModesOption == null) {
                break missingId;
            }

            id = R.id.tailLightOn;
            OptionView tailLightOption = ViewBindings.findChildViewById(rootView, id);
            if (tailLightOption == null) {
                break missingId;
            }

            id = R.id.threatMode;
            OptionView threatModeOption = ViewBindings.findChildViewById(rootView, id);
            if (threatModeOption == null) {
                break missingId;
            }

            // The cast to NestedScrollView happens only after every lookup succeeds. A root of
            // another type therefore throws ClassCastException, and only when no child is missing.
            return new DeviceDetailsBinding((NestedScrollView) rootView, barrier, deviceConnectedLed, deviceImage,
                    deviceNameLabel, deviceStatusLabel, optionsList, rotationModesOption, tailLightOption, threatModeOption);
        }
        // For example, if tailLightOn is the first missing view, id still holds R.id.tailLightOn.
        // The message then ends with a qualified name of the form package:id/tailLightOn.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

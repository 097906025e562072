/*
 * Creates and binds one row of a found-devices list. The row is a LinearLayout holding a device
 * name TextView and a pair Button. inflate builds the row from its layout resource, optionally
 * attaches it to a parent, and then hands the new view to bind. bind can also be called on its own
 * for a row that is already inflated. It finds both children in order and throws a
 * NullPointerException naming the first one that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmin.android.apps.variamobile.R;

/*
 * Typed binding for device_found_list_item.xml layout. Used to get a reference to the device name label and the pair device button
 */
public final class DeviceFoundListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView deviceNameLabel;

    @NonNull
    public final Button pairDeviceButton;

    private DeviceFoundListItemBinding(@NonNull LinearLayout root, @NonNull TextView deviceNameLabel,
                                       @NonNull Button pairDeviceButton) {
        this.root = root;
        this.deviceNameLabel = deviceNameLabel;
        this.pairDeviceButton = pairDeviceButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * attachToParent decides whether the row is added to parent here. When it is true, parent must
     * not be null, or the addView call throws NullPointerException.
     */
    @NonNull
    public static DeviceFoundListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the row. parent only supplies layout
        // parameters, so the returned root is the row itself and not the parent.
        View root = inflater.inflate(R.layout.device_found_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the optional attach, so a row that fails to bind may already have
        // been added to parent.
        return bind(root);
    }

    @NonNull
    public static DeviceFoundListItemBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be reported by its resource name.
        int id;
        missingId: {
            id = R.id.deviceNameLabel;
            TextView deviceNameLabel = ViewBindings.findChildViewById(rootView, id);
            if (deviceNameLabel == null) {
                break missingId;
            }

            id = R.id.pairDeviceButton;
            Button pairDeviceButton = ViewBindings.findChildViewById(rootView, id);
            if (pairDeviceButton == null) {
                break missingId;
            }

            // Casting after both lookups means a row root other than a LinearLayout fails with
            // ClassCastException, and only when both children are present.
            return new DeviceFoundListItemBinding((LinearLayout) rootView, deviceNameLabel, pairDeviceButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

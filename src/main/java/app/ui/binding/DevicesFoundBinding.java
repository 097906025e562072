/*
 * Binds the devices-found screen, whose root must be a ConstraintLayout, to its list of devices,
 * its selection prompt label and its Toolbar. bind finds the three views in the order of the
 * assignments below. It stops at the first one missing and reports that view by resource name in a
 * NullPointerException. Only a complete set reaches the private constructor. The constructor
 * exposes the views as public final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmin.android.apps.variamobile.R;

/*
 * Typed binding for the devices found layout. Used to get a reference to the devices found list, select device label, and toolbar
 */
public final class DevicesFoundBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final RecyclerView devicesFoundList;

    @NonNull
    public final TextView selectDeviceLabel;

    @NonNull
    public final Toolbar toolbar;

    private DevicesFoundBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView devicesFoundList,
                                @NonNull TextView selectDeviceLabel, @NonNull Toolbar toolbar) {
        this.root = root;
        this.devicesFoundList = devicesFoundList;
        this.selectDeviceLabel = selectDeviceLabel;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DevicesFoundBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be reported by its resource name.
        int id;
        // Each lookup that returns null breaks out of this block with id left on the failed view.
        // Code below the block is reached only in that case.
        missingId: {
            id = R.id.devicesFoundList;
            RecyclerView devicesFoundList = ViewBindings.findChildViewById(rootView, id);
            if (devicesFoundList == null) {
                break missingId;
            }

            id = R.id.selectDeviceLabel;
            TextView selectDeviceLabel = ViewBindings.findChildViewById(rootView, id);
            if (selectDeviceLabel == null) {
                break missingId;
            }

            // The toolbar is found as a descendant by id, not taken from the root. The root here
            // is a ConstraintLayout, not the Toolbar.
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root is cast only after all three lookups, so a root of the wrong type throws
            // ClassCastException rather than the missing-view error.
            return new DevicesFoundBinding((ConstraintLayout) rootView, devicesFoundList, selectDeviceLabel, toolbar);
        }
        // The resource name comes from the root view's Resources in the form package:id/entry, for
        // example ending in id/selectDeviceLabel when that label is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

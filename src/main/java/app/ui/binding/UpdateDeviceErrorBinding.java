/*
 * Binds the update device error screen, whose root must be a ConstraintLayout, to its title,
 * description, image and three buttons. bind finds the six children in a fixed order and stops at
 * the first one that is missing. That view is reported by resource name in a NullPointerException.
 * Only a complete set is cast and passed to the private constructor, which exposes each view as a
 * public final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmin.android.apps.variamobile.R;

/*
 * Typed binding for the update device error layout. Used to get a reference to the primaryButton, secondaryButton, image,
 * description, title, and cancelButton views
 */
public final class UpdateDeviceErrorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    /**
     * Filled from update_device_error_cancel_button. Each field here reads the
     * update_device_error_ id whose suffix matches the field, for example description from
     * update_device_error_desc.
     */
    @NonNull
    public final Button cancelButton;

    @NonNull
    public final TextView description;

    @NonNull
    public final ImageView image;

    @NonNull
    public final Button primaryButton;

    @NonNull
    public final Button secondaryButton;

    @NonNull
    public final TextView title;

    private UpdateDeviceErrorBinding(@NonNull ConstraintLayout root, @NonNull Button cancelButton,
                                     @NonNull TextView description, @NonNull ImageView image, @NonNull Button primaryButton,
                                     @NonNull Button secondaryButton, @NonNull TextView title) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.description = description;
        this.image = image;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static UpdateDeviceErrorBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be reported by its resource name.
        int id;
        // The lookups run in the order written below, from the cancel button to the title. If
        // several views are missing, only the first in this order appears in the message.
        missingId: {
            id = R.id.update_device_error_cancel_button;
            Button cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            // The id suffix is desc, not description, so a search for
            // update_device_error_description finds nothing in the layout.
            id = R.id.update_device_error_desc;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.update_device_error_image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.update_device_error_primary_button;
            Button primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = R.id.update_device_error_secondary_button;
            Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            id = R.id.update_device_error_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast to ConstraintLayout runs only after all six children are found. A root of
            // another type throws ClassCastException.
            return new UpdateDeviceErrorBinding((ConstraintLayout) rootView, cancelButton, description, image,
                    primaryButton, secondaryButton, title);
        }
        // For example, a layout without the title makes the message end with a qualified name of
        // the form package:id/update_device_error_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

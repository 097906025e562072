/*
 * Holds typed references to a bike icon and a done button inside a ConstraintLayout root. bind
 * finds both by id, icon first, and throws naming the first id it does not find; getRoot returns
 * the bound root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmin.android.apps.variamobile.R;

public final class BikeDoneBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView bikeIcon;

    @NonNull
    public final Button doneBtn;

    private BikeDoneBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bikeIcon,
            @NonNull Button doneBtn) {
        this.rootView = rootView;
        this.bikeIcon = bikeIcon;
        this.doneBtn = doneBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BikeDoneBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        // A break leaves the block with id set to the lookup that failed, so the error below names
        // that view. If both views are missing, bikeIcon is the one reported.
        missingId: {
            id = R.id.bikeIcon;
            ImageView bikeIcon = ViewBindings.findChildViewById(rootView, id);
            if (bikeIcon == null) {
                break missingId;
            }

            id = R.id.doneBtn;
            Button doneBtn = ViewBindings.findChildViewById(rootView, id);
            if (doneBtn == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout, or this cast throws.
            return new BikeDoneBinding((ConstraintLayout) rootView, bikeIcon, doneBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds typed references to an update error screen whose root is a ScrollView: cancel and retry
 * buttons, a title, and a button for updating the computer. bind looks up each one by id in order
 * and returns a binding only if all four exist; otherwise it throws with the first missing id's
 * resource name. getRoot returns the ScrollView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmin.android.apps.variamobile.R;

public final class UpdateErrorBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final Button updateErrorCancel;

    @NonNull
    public final Button updateErrorRetry;

    @NonNull
    public final TextView updateErtlTitle;

    @NonNull
    public final Button updateErtlUpdateComputerButton;

    private UpdateErrorBinding(@NonNull ScrollView rootView, @NonNull Button updateErrorCancel,
            @NonNull Button updateErrorRetry, @NonNull TextView updateErtlTitle,
            @NonNull Button updateErtlUpdateComputerButton) {
        this.rootView = rootView;
        this.updateErrorCancel = updateErrorCancel;
        this.updateErrorRetry = updateErrorRetry;
        this.updateErtlTitle = updateErtlTitle;
        this.updateErtlUpdateComputerButton = updateErtlUpdateComputerButton;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static UpdateErrorBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        // A break jumps past the return with id left at the failing lookup, so only that one view
        // is reported even if later ones are missing too.
        missingId: {
            id = R.id.updateErrorCancel;
            Button updateErrorCancel = ViewBindings.findChildViewById(rootView, id);
            if (updateErrorCancel == null) {
                break missingId;
            }

            id = R.id.updateErrorRetry;
            Button updateErrorRetry = ViewBindings.findChildViewById(rootView, id);
            if (updateErrorRetry == null) {
                break missingId;
            }

            id = R.id.updateErtlTitle;
            TextView updateErtlTitle = ViewBindings.findChildViewById(rootView, id);
            if (updateErtlTitle == null) {
                break missingId;
            }

            id = R.id.updateErtlUpdateComputerButton;
            Button updateErtlUpdateComputerButton = ViewBindings.findChildViewById(rootView, id);
            if (updateErtlUpdateComputerButton == null) {
                break missingId;
            }

            // The root is cast to ScrollView here, so a root of any other type throws a
            // ClassCastException at this point.
            return new UpdateErrorBinding((ScrollView) rootView, updateErrorCancel, updateErrorRetry,
                    updateErtlTitle, updateErtlUpdateComputerButton);
        }
        // The missing view is reported as a NullPointerException carrying its resource name, for
        // example the name of updateErrorRetry when only the cancel button was found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

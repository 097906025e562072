package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmin.android.apps.variamobile.R;
import com.garmin.android.apps.variamobile.presentation.menu.view.OptionView;

/*
 * Typed binding for an incident detection option layout. Used to get a reference
 * to the option_incident_detection view
 */
public final class IncidentDetectionOptionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final OptionView incidentDetectionOption;

    private IncidentDetectionOptionBinding(@NonNull LinearLayout root,
                                           @NonNull OptionView incidentDetectionOption) {
        this.root = root;
        this.incidentDetectionOption = incidentDetectionOption;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static IncidentDetectionOptionBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be reported by its resource name.
        int id;
        missingId: {
            id = R.id.option_incident_detection;
            OptionView incidentDetectionOption = ViewBindings.findChildViewById(rootView, id);
            if (incidentDetectionOption == null) {
                break missingId;
            }

            return new IncidentDetectionOptionBinding((LinearLayout) rootView, incidentDetectionOption);
        }
        // Only the incident detection option id can reach this line.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

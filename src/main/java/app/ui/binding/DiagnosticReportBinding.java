/*
 * Binds the diagnostic report screen, whose root must be a ScrollView, to its description label, a
 * code entry field and its Material wrapper, and a send button. bind finds the four views in a
 * fixed order. It builds the binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing view's resource. Both the TextInputEditText and
 * its TextInputLayout are bound. Callers can then read or set the entered text on one and work
 * with the wrapper on the other.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/*
 * Typed binding for the diagnostic report layout. Used to get a reference to the views necessary to populate the diagnostic report screen
 */
public final class DiagnosticReportBinding implements ViewBinding {
    @NonNull
    private final ScrollView root;

    @NonNull
    public final TextView diagnosticReportDescription;

    /**
     * The editable field itself. Its text is read from here, not from enterCodeTextInput.
     */
    @NonNull
    public final TextInputEditText enterCodeEdit;

    /**
     * The Material wrapper around the edit field. Each is found by its own id, so both ids must
     * exist in the layout even though one view sits inside the other.
     */
    @NonNull
    public final TextInputLayout enterCodeTextInput;

    @NonNull
    public final Button sendReportButton;

    private DiagnosticReportBinding(@NonNull ScrollView root, @NonNull TextView diagnosticReportDescription,
                                    @NonNull TextInputEditText enterCodeEdit,
                                    @NonNull TextInputLayout enterCodeTextInput,
                                    @NonNull Button sendReportButton) {
        this.root = root;
        this.diagnosticReportDescription = diagnosticReportDescription;
        this.enterCodeEdit = enterCodeEdit;
        this.enterCodeTextInput = enterCodeTextInput;
        this.sendReportButton = sendReportButton;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return root;
    }

    @NonNull
    public static DiagnosticReportBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be reported by its resource name.
        int id;
        // Lookups run in the order below. With more than one view absent, the exception names only
        // the earliest, for example the description label before the send button.
        missingId: {
            id = R.id.diagnostic_report_description;
            TextView diagnosticReportDescription = ViewBindings.findChildViewById(rootView, id);
            if (diagnosticReportDescription == null) {
                break missingId;
            }

            id = R.id.enter_code_edit;
            TextInputEditText enterCodeEdit = ViewBindings.findChildViewById(rootView, id);
            if (enterCodeEdit == null) {
                break missingId;
            }

            id = R.id.enter_code_text_input;
            TextInputLayout enterCodeTextInput = ViewBindings.findChildViewById(rootView, id);
            if (enterCodeTextInput == null) {
                break missingId;
            }

            id = R.id.send_report_button;
            Button sendReportButton = ViewBindings.findChildViewById(rootView, id);
            if (sendReportButton == null) {
                break missingId;
            }

            // The cast to ScrollView is deferred until all four children are found. A root of
            // another type then throws ClassCastException.
            return new DiagnosticReportBinding((ScrollView) rootView, diagnosticReportDescription, enterCodeEdit,
                    enterCodeTextInput, sendReportButton);
        }
        // id still holds the failed lookup's value here. getResourceName turns it into a qualified
        // package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

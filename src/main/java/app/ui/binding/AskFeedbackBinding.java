/*
 * Holds typed references to the views of a feedback prompt layout whose root is a
 * ConstraintLayout: a label, two option buttons, a guideline and three experience icons. bind
 * looks up each child by id in a fixed order and builds the binding only when all seven are found;
 * otherwise it throws. getRoot returns the view that was passed to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmin.android.apps.variamobile.R;

/**
 * Instances are only created through bind, since the constructor is private.
 */
public final class AskFeedbackBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView askFeedbackLabel;

    @NonNull
    public final Button askMeLaterOption;

    @NonNull
    public final Guideline centerHorizontalGuideline;

    @NonNull
    public final Button doNotAskAgainOption;

    @NonNull
    public final ImageView fairExperienceIcon;

    @NonNull
    public final ImageView greatExperienceIcon;

    @NonNull
    public final ImageView poorExperienceIcon;

    private AskFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull TextView askFeedbackLabel,
            @NonNull Button askMeLaterOption, @NonNull Guideline centerHorizontalGuideline,
            @NonNull Button doNotAskAgainOption, @NonNull ImageView fairExperienceIcon,
            @NonNull ImageView greatExperienceIcon, @NonNull ImageView poorExperienceIcon) {
        this.rootView = rootView;
        this.askFeedbackLabel = askFeedbackLabel;
        this.askMeLaterOption = askMeLaterOption;
        this.centerHorizontalGuideline = centerHorizontalGuideline;
        this.doNotAskAgainOption = doNotAskAgainOption;
        this.fairExperienceIcon = fairExperienceIcon;
        this.greatExperienceIcon = greatExperienceIcon;
        this.poorExperienceIcon = poorExperienceIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AskFeedbackBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        // The labeled block lets every failed lookup jump to the shared error path while id still
        // holds the id that failed. For example, if the label is found but ask_me_later_option is
        // not, id is that option's id when the exception is built.
        missingId: {
            // Lookups run in the same order as the constructor parameters, and this order decides
            // which id is reported when several views are missing.
            id = R.id.ask_feedback_label;
            TextView askFeedbackLabel = ViewBindings.findChildViewById(rootView, id);
            if (askFeedbackLabel == null) {
                break missingId;
            }

            id = R.id.ask_me_later_option;
            Button askMeLaterOption = ViewBindings.findChildViewById(rootView, id);
            if (askMeLaterOption == null) {
                break missingId;
            }

            id = R.id.center_horizontal_guideline;
            Guideline centerHorizontalGuideline = ViewBindings.findChildViewById(rootView, id);
            if (centerHorizontalGuideline == null) {
                break missingId;
            }

            id = R.id.do_not_ask_again_option;
            Button doNotAskAgainOption = ViewBindings.findChildViewById(rootView, id);
            if (doNotAskAgainOption == null) {
                break missingId;
            }

            id = R.id.fair_experience_icon;
            ImageView fairExperienceIcon = ViewBindings.findChildViewById(rootView, id);
            if (fairExperienceIcon == null) {
                break missingId;
            }

            id = R.id.great_experience_icon;
            ImageView greatExperienceIcon = ViewBindings.findChildViewById(rootView, id);
            if (greatExperienceIcon == null) {
                break missingId;
            }

            id = R.id.poor_experience_icon;
            ImageView poorExperienceIcon = ViewBindings.findChildViewById(rootView, id);
            if (poorExperienceIcon == null) {
                break missingId;
            }

            // The cast assumes the passed root is itself a ConstraintLayout. Any other view type
            // fails here with a ClassCastException rather than the missing-view error.
            return new AskFeedbackBinding((ConstraintLayout) rootView, askFeedbackLabel,
                    askMeLaterOption, centerHorizontalGuideline, doNotAskAgainOption,
                    fairExperienceIcon, greatExperienceIcon, poorExperienceIcon);
        }
        // Reached only through a break, so id always names the lookup that returned null. The
        // failure is reported as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

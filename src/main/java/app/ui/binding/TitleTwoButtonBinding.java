/*
 * Binds a ConstraintLayout that holds a title TextView and two Buttons. bind finds the two buttons
 * and the title in that order. It throws a NullPointerException naming the first one missing. Once
 * all three are found, it casts the root once and passes it as both root and container, so those
 * two fields always hold the same object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmin.android.apps.variamobile.R;

/*
 * Typed binding for a title with two buttons layout. Used to get a reference to
 * the container, title, primaryButton, and secondaryButton
 */
public final class TitleTwoButtonBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final Button primaryButton;

    @NonNull
    public final Button secondaryButton;

    @NonNull
    public final TextView title;

    /**
     * Not looked up by id. It is the root view itself, the same object that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout container;

    private TitleTwoButtonBinding(@NonNull ConstraintLayout root, @NonNull Button primaryButton,
                                  @NonNull Button secondaryButton, @NonNull TextView title,
                                  @NonNull ConstraintLayout container) {
        this.root = root;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.title = title;
        this.container = container;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static TitleTwoButtonBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be reported by its resource name.
        int id;
        missingId: {
            // The button ids come from the app's own R class.
            id = R.id.primaryButton;
            Button primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = R.id.secondaryButton;
            Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            // The title id comes from a different R class than the other two ids. The layout's
            // title view must carry that id for this lookup to succeed.
            id = com.garmin.android.lib.video.R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast runs only after the three lookups. A root that is not a ConstraintLayout
            // then throws ClassCastException.
            ConstraintLayout container = (ConstraintLayout) rootView;
            return new TitleTwoButtonBinding(container, primaryButton, secondaryButton, title, container);
        }
        // getResourceName qualifies the failed id with its package. A missing title may therefore
        // show a different package than a missing button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

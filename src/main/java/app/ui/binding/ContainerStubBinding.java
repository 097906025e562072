/*
 * Wraps an inflated LinearLayout and keeps typed references to three of its descendants: a close
 * ImageButton, a ViewStub and a Toolbar. The constructor is private, so bind is the only way to
 * get an instance. bind looks the views up in a fixed order and builds the binding only when all
 * three are found. The first view that cannot be found stops the search and is reported as a
 * NullPointerException that names its resource.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmin.android.apps.variamobile.R;

/*
 * Typed binding for a container stub layout. Used to get a reference to the closeButton, layout_container_stub, and toolbar
 */
public final class ContainerStubBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final ViewStub layoutContainerStub;

    @NonNull
    public final Toolbar toolbar;

    private ContainerStubBinding(@NonNull LinearLayout root, @NonNull ImageButton closeButton,
                                 @NonNull ViewStub layoutContainerStub, @NonNull Toolbar toolbar) {
        this.root = root;
        this.closeButton = closeButton;
        this.layoutContainerStub = layoutContainerStub;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ContainerStubBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be reported by its resource name.
        int id;
        // A failed lookup breaks out of this labeled block while id still holds the id it was
        // seeking, so the code after the block runs only on failure.
        missingId: {
            id = R.id.closeButton;
            ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.layout_container_stub;
            ViewStub layoutContainerStub = ViewBindings.findChildViewById(rootView, id);
            if (layoutContainerStub == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast runs only after all three lookups succeed, so a missing child is reported
            // first. A root that is not a LinearLayout throws ClassCastException.
            return new ContainerStubBinding((LinearLayout) rootView, closeButton, layoutContainerStub, toolbar);
        }
        // getResourceName returns the qualified form package:type/entry, for example
        // package:id/toolbar when the toolbar lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps an already inflated layout whose root is a ConstraintLayout and gives typed access to six
 * views inside it. bind is the only way to build an instance. It looks up each view by resource ID
 * in a fixed order, then either returns an instance with every field filled or throws, so no field
 * is ever null. getRoot returns the same view that was passed to bind, and the fields point into
 * that same view hierarchy.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmin.android.apps.variamobile.R;

public final class FullscreenOverlayBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout and returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView changeFullscreenStateButton;

    @NonNull
    public final Group groupDecoration;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView nextButton;

    @NonNull
    public final ImageView previousButton;

    @NonNull
    public final View rectangleFadedOverlay;

    /**
     * Private, so instances come only from bind, which checks every argument for null first.
     */
    private FullscreenOverlayBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull ImageView changeFullscreenStateButton,
                                     @NonNull Group groupDecoration,
                                     @NonNull ImageView imageView,
                                     @NonNull ImageView nextButton,
                                     @NonNull ImageView previousButton,
                                     @NonNull View rectangleFadedOverlay) {
        this.rootLayout = rootView;
        this.changeFullscreenStateButton = changeFullscreenStateButton;
        this.groupDecoration = groupDecoration;
        this.imageView = imageView;
        this.nextButton = nextButton;
        this.previousButton = previousButton;
        this.rectangleFadedOverlay = rectangleFadedOverlay;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FullscreenOverlayBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks out of this labeled block to the single error path below.
        // Because id is set just before each lookup, on a break it holds the ID of the first view
        // that was not found.
        missingId: {
            id = R.id.change_fullscreen_state_button;
            // findChildViewById searches the subtree of each child of rootView, but not rootView
            // itself. It returns null if rootView is not a ViewGroup. The generic result is cast
            // to ImageView on assignment, so a view with this ID but a different class throws
            // ClassCastException instead of reaching the null check.
            ImageView changeFullscreenStateButton = ViewBindings.findChildViewById(rootView, id);
            if (changeFullscreenStateButton == null) {
                break missingId;
            }

            id = R.id.group_decoration;
            Group groupDecoration = ViewBindings.findChildViewById(rootView, id);
            if (groupDecoration == null) {
                break missingId;
            }

            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.next_button;
            ImageView nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.previous_button;
            ImageView previousButton = ViewBindings.findChildViewById(rootView, id);
            if (previousButton == null) {
                break missingId;
            }

            id = R.id.rectangle_faded_overlay;
            View rectangleFadedOverlay = ViewBindings.findChildViewById(rootView, id);
            if (rectangleFadedOverlay == null) {
                break missingId;
            }

            // The root is cast only after all six lookups have succeeded. A root that is not a
            // ConstraintLayout throws ClassCastException here.
            return new FullscreenOverlayBinding((ConstraintLayout) rootView,
                    changeFullscreenStateButton, groupDecoration, imageView, nextButton,
                    previousButton, rectangleFadedOverlay);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry name, so a missing image view gives a message ending in
        // ":id/image_view".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

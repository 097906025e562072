/*
 * Holds typed references to the views of ertl_rotation_layout under a ConstraintLayout root: a
 * cover view, a move icon, a PreviewProgressView and three text views. inflate creates the layout
 * and hands it to bind. bind looks up each child by id in order and builds the binding only when
 * all six exist; otherwise it throws with the first missing id's name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmin.android.apps.variamobile.R;
import com.garmin.android.apps.variamobile.presentation.radar.view.PreviewProgressView;

public final class ErtlRotationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View disabledCover;

    @NonNull
    public final ImageView moveIcon;

    @NonNull
    public final PreviewProgressView playModePreview;

    @NonNull
    public final TextView rotationName;

    @NonNull
    public final TextView rotationNumber;

    @NonNull
    public final TextView tailLightMode;

    private ErtlRotationBinding(@NonNull ConstraintLayout rootView, @NonNull View disabledCover,
            @NonNull ImageView moveIcon, @NonNull PreviewProgressView playModePreview,
            @NonNull TextView rotationName, @NonNull TextView rotationNumber,
            @NonNull TextView tailLightMode) {
        this.rootView = rootView;
        this.disabledCover = disabledCover;
        this.moveIcon = moveIcon;
        this.playModePreview = playModePreview;
        this.rotationName = rotationName;
        this.rotationNumber = rotationNumber;
        this.tailLightMode = tailLightMode;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ErtlRotationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached, with parent used only for layout parameters.
        // Attaching is done by hand below, so bind receives the inflated root itself rather than
        // the parent.
        View root = inflater.inflate(R.layout.ertl_rotation_layout, parent, false);
        // Passing true for attachToParent with a null parent throws a NullPointerException here,
        // so callers that ask to attach must pass a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ErtlRotationBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        // Each failed lookup breaks out with id still set to that lookup's id. For example, if
        // disabledCover and moveIcon are found but playModePreview is missing, playModePreview's
        // resource name is reported.
        missingId: {
            id = R.id.disabledCover;
            View disabledCover = ViewBindings.findChildViewById(rootView, id);
            if (disabledCover == null) {
                break missingId;
            }

            id = R.id.moveIcon;
            ImageView moveIcon = ViewBindings.findChildViewById(rootView, id);
            if (moveIcon == null) {
                break missingId;
            }

            id = R.id.playModePreview;
            // A view with this id but of another type would throw a ClassCastException on this
            // assignment.
            PreviewProgressView playModePreview = ViewBindings.findChildViewById(rootView, id);
            if (playModePreview == null) {
                break missingId;
            }

            id = R.id.rotationName;
            TextView rotationName = ViewBindings.findChildViewById(rootView, id);
            if (rotationName == null) {
                break missingId;
            }

            id = R.id.rotationNumber;
            TextView rotationNumber = ViewBindings.findChildViewById(rootView, id);
            if (rotationNumber == null) {
                break missingId;
            }

            id = R.id.tailLightMode;
            TextView tailLightMode = ViewBindings.findChildViewById(rootView, id);
            if (tailLightMode == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so binding a root of another type fails here
            // even when all the children exist.
            return new ErtlRotationBinding((ConstraintLayout) rootView, disabledCover, moveIcon,
                    playModePreview, rotationName, rotationNumber, tailLightMode);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps an inflated layout whose root is a ScrollView and gives typed access to the thirteen views
 * inside it. These include a list, an animation view, ConstraintLayout helpers and a custom
 * OptionView. bind resolves each one by ID in one fixed order, builds the instance only if all are
 * found, and otherwise throws a NullPointerException naming the first missing ID. getRoot returns
 * the ScrollView passed to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.garmin.android.apps.variamobile.R;
import com.garmin.android.apps.variamobile.presentation.menu.view.OptionView;

public final class RotationsScreenBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ScrollView. Its descendants hold every other field.
     */
    @NonNull
    private final ScrollView rootScrollView;

    /**
     * Typed as OptionView, a class from another package. The view with this ID must be that class
     * or a subclass, or bind fails with ClassCastException.
     */
    @NonNull
    public final OptionView addNewRotationButton;

    @NonNull
    public final Group addNewRotationGroup;

    @NonNull
    public final TextView availableModes;

    /**
     * A LottieAnimationView from the Lottie library. The layout must inflate that class under this
     * ID.
     */
    @NonNull
    public final LottieAnimationView beamAnimation;

    @NonNull
    public final TextView customFlashAnimationSubtitle;

    @NonNull
    public final TextView customFlashAnimationTitle;

    @NonNull
    public final TextView helpMyModes;

    @NonNull
    public final TextView myModes;

    @NonNull
    public final RecyclerView rotationsRecyclerView;

    @NonNull
    public final ImageView tailLightStatusIndicator;

    @NonNull
    public final TextView tailLightStatusText;

    /**
     * Barrier, like the Group above, is a ConstraintLayout helper view. It is looked up by ID like
     * any other view, and bind fails if it is absent.
     */
    @NonNull
    public final Barrier topBarrier;

    @NonNull
    public final ImageView troubleshootIcon;

    /**
     * Private, so instances come only from bind. Seven parameters are TextView or ImageView, so
     * their order must match the call in bind, where a swap would still compile.
     */
    private RotationsScreenBinding(@NonNull ScrollView rootView,
                                   @NonNull OptionView addNewRotationButton,
                                   @NonNull Group addNewRotationGroup,
                                   @NonNull TextView availableModes,
                                   @NonNull LottieAnimationView beamAnimation,
                                   @NonNull TextView customFlashAnimationSubtitle,
                                   @NonNull TextView customFlashAnimationTitle,
                                   @NonNull TextView helpMyModes, @NonNull TextView myModes,
                                   @NonNull RecyclerView rotationsRecyclerView,
                                   @NonNull ImageView tailLightStatusIndicator,
                                   @NonNull TextView tailLightStatusText,
                                   @NonNull Barrier topBarrier,
                                   @NonNull ImageView troubleshootIcon) {
        this.rootScrollView = rootView;
        this.addNewRotationButton = addNewRotationButton;
        this.addNewRotationGroup = addNewRotationGroup;
        this.availableModes = availableModes;
        this.beamAnimation = beamAnimation;
        this.customFlashAnimationSubtitle = customFlashAnimationSubtitle;
        this.customFlashAnimationTitle = customFlashAnimationTitle;
        this.helpMyModes = helpMyModes;
        this.myModes = myModes;
        this.rotationsRecyclerView = rotationsRecyclerView;
        this.tailLightStatusIndicator = tailLightStatusIndicator;
        this.tailLightStatusText = tailLightStatusText;
        this.topBarrier = topBarrier;
        this.troubleshootIcon = troubleshootIcon;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootScrollView;
    }

    @NonNull
    public static RotationsScreenBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block sends every failed lookup to one error path. id is set just before
        // each lookup, so it names the view that was not found.
        missingId: {
            id = R.id.addNewRotationButton;
            // findChildViewById searches each child subtree of the ScrollView, but not the
            // ScrollView itself. If rootView is not a ViewGroup, this first lookup already returns
            // null, and the error names addNewRotationButton.
            OptionView addNewRotationButton = ViewBindings.findChildViewById(rootView, id);
            if (addNewRotationButton == null) {
                break missingId;
            }

            id = R.id.addNewRotationGroup;
            // The generic result is cast to Group when it is assigned. A view of another class
            // with this ID throws ClassCastException rather than breaking out to the error path.
            Group addNewRotationGroup = ViewBindings.findChildViewById(rootView, id);
            if (addNewRotationGroup == null) {
                break missingId;
            }

            id = R.id.availableModes;
            TextView availableModes = ViewBindings.findChildViewById(rootView, id);
            if (availableModes == null) {
                break missingId;
            }

            id = R.id.beamAnimation;
            LottieAnimationView beamAnimation = ViewBindings.findChildViewById(rootView, id);
            if (beamAnimation == null) {
                break missingId;
            }

            id = R.id.customFlashAnimationSubtitle;
            TextView customFlashAnimationSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (customFlashAnimationSubtitle == null) {
                break missingId;
            }

            id = R.id.customFlashAnimationTitle;
            TextView customFlashAnimationTitle = ViewBindings.findChildViewById(rootView, id);
            if (customFlashAnimationTitle == null) {
                break missingId;
            }

            id = R.id.helpMyModes;
            TextView helpMyModes = ViewBindings.findChildViewById(rootView, id);
            if (helpMyModes == null) {
                break missingId;
            }

            id = R.id.myModes;
            TextView myModes = ViewBindings.findChildViewById(rootView, id);
            if (myModes == null) {
                break missingId;
            }

            id = R.id.rotationsRecyclerView;
            // Only the RecyclerView itself is looked up here. Its item views are not part of this
            // binding.
            RecyclerView rotationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (rotationsRecyclerView == null) {
                break missingId;
            }

            id = R.id.tailLightStatusIndicator;
            ImageView tailLightStatusIndicator = ViewBindings.findChildViewById(rootView, id);
            if (tailLightStatusIndicator == null) {
                break missingId;
            }

            id = R.id.tailLightStatusText;
            TextView tailLightStatusText = ViewBindings.findChildViewById(rootView, id);
            if (tailLightStatusText == null) {
                break missingId;
            }

            id = R.id.topBarrier;
            Barrier topBarrier = ViewBindings.findChildViewById(rootView, id);
            if (topBarrier == null) {
                break missingId;
            }

            id = R.id.troubleshootIcon;
            ImageView troubleshootIcon = ViewBindings.findChildViewById(rootView, id);
            if (troubleshootIcon == null) {
                break missingId;
            }

            // The root is cast to ScrollView only after all thirteen lookups succeed. A root of
            // any other class throws ClassCastException here.
            return new RotationsScreenBinding((ScrollView) rootView, addNewRotationButton,
                    addNewRotationGroup, availableModes, beamAnimation, customFlashAnimationSubtitle,
                    customFlashAnimationTitle, helpMyModes, myModes, rotationsRecyclerView,
                    tailLightStatusIndicator, tailLightStatusText, topBarrier, troubleshootIcon);
        }
        // Reached only through a break. The thrown message is the fixed prefix followed by the
        // package:type/entry name of the first missing ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

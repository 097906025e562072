/*
 * Creates and binds one light mode entry, whose root must be a ConstraintLayout. It holds three
 * ImageViews, two TextViews and two plain Views used as an edit area and a disabled cover. inflate
 * builds the entry from its layout resource, optionally adds it to a parent, and passes the new
 * root to bind. bind finds all seven children in a fixed order and builds the binding only when
 * each is present. The first absent view is reported by resource name in a NullPointerException.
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

/*
 * Typed binding for light_mode_option_layout.xml layout. Used to get a reference to the views necessary to populate a light
 * mode option, including its edit and delete views
 */
public final class LightModeOptionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    /**
     * Filled from the view with id deleteBtn. Likewise isSelectedIcon is filled from the id
     * isSelected.
     */
    @NonNull
    public final ImageView deleteButton;

    /**
     * Typed as a plain View, so the layout may use any view class for this id and the binding
     * still accepts it.
     */
    @NonNull
    public final View disabledCover;

    /**
     * Also a plain View, so only View methods such as click listeners and visibility are available
     * here without a cast.
     */
    @NonNull
    public final View editLightModeView;

    @NonNull
    public final ImageView isSelectedIcon;

    @NonNull
    public final TextView lightModeDescription;

    @NonNull
    public final ImageView lightModeIcon;

    @NonNull
    public final TextView lightModeName;

    private LightModeOptionBinding(@NonNull ConstraintLayout root, @NonNull ImageView deleteButton,
                                   @NonNull View disabledCover, @NonNull View editLightModeView,
                                   @NonNull ImageView isSelectedIcon, @NonNull TextView lightModeDescription,
                                   @NonNull ImageView lightModeIcon, @NonNull TextView lightModeName) {
        this.root = root;
        this.deleteButton = deleteButton;
        this.disabledCover = disabledCover;
        this.editLightModeView = editLightModeView;
        this.isSelectedIcon = isSelectedIcon;
        this.lightModeDescription = lightModeDescription;
        this.lightModeIcon = lightModeIcon;
        this.lightModeName = lightModeName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * When attachToParent is true, parent must be non-null, or the addView call throws
     * NullPointerException.
     */
    @NonNull
    public static LightModeOptionBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false lets parent supply only layout parameters. The root
        // returned is the entry itself, which is then added manually if requested.
        View root = inflater.inflate(R.layout.light_mode_option_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attach, so an entry that fails to bind may already be in
        // parent.
        return bind(root);
    }

    @NonNull
    public static LightModeOptionBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be reported by its resource name.
        int id;
        // The seven lookups stop at the first null. With several views missing, the one earliest
        // in this order, starting with deleteBtn, is the one reported.
        missingId: {
            id = R.id.deleteBtn;
            ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
            if (deleteButton == null) {
                break missingId;
            }

            id = R.id.disabledCover;
            View disabledCover = ViewBindings.findChildViewById(rootView, id);
            if (disabledCover == null) {
                break missingId;
            }

            id = R.id.editLightModeView;
            View editLightModeView = ViewBindings.findChildViewById(rootView, id);
            if (editLightModeView == null) {
                break missingId;
            }

            id = R.id.isSelected;
            ImageView isSelectedIcon = ViewBindings.findChildViewById(rootView, id);
            if (isSelectedIcon == null) {
                break missingId;
            }

            id = R.id.lightModeDescription;
            TextView lightModeDescription = ViewBindings.findChildViewById(rootView, id);
            if (lightModeDescription == null) {
                break missingId;
            }

            id = R.id.lightModeIcon;
            ImageView lightModeIcon = ViewBindings.findChildViewById(rootView, id);
            if (lightModeIcon == null) {
                break missingId;
            }

            id = R.id.lightModeName;
            TextView lightModeName = ViewBindings.findChildViewById(rootView, id);
            if (lightModeName == null) {
                break missingId;
            }

            // The root is cast only after every child is found. A root that is not a
            // ConstraintLayout throws ClassCastException.
            return new LightModeOptionBinding((ConstraintLayout) rootView, deleteButton, disabledCover, editLightModeView,
                    isSelectedIcon, lightModeDescription, lightModeIcon, lightModeName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

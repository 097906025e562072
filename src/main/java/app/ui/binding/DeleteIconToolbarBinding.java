package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmin.android.apps.variamobile.R;

/*
 * Typed binding for a toolbar layout. Used to get a reference to the delete icon view
 */
public final class DeleteIconToolbarBinding implements ViewBinding {
    @NonNull
    private final Toolbar root;

    @NonNull
    public final ImageView deleteIcon;

    private DeleteIconToolbarBinding(@NonNull Toolbar root, @NonNull ImageView deleteIcon) {
        this.root = root;
        this.deleteIcon = deleteIcon;
    }

    @Override
    @NonNull
    public Toolbar getRoot() {
        return root;
    }

    @NonNull
    public static DeleteIconToolbarBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be reported by its resource name.
        int id;
        // Any failed lookup breaks out of this block with id still holding the id that was not
        // found, so the single throw below can name it.
        missingId: {
            id = R.id.deleteIcon;
            ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
            if (deleteIcon == null) {
                break missingId;
            }

            return new DeleteIconToolbarBinding((Toolbar) rootView, deleteIcon);
        }
        // Only reached from a break, so id is always the id of the view that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

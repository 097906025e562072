/*
 * Creates and binds a dialog body whose root must be a LinearLayout. It holds a title, a
 * description, an image and three Buttons. inflate builds the view from its layout resource,
 * optionally adds it to a parent, and hands it to bind. bind finds all six children in a fixed
 * order and builds the binding only if each exists. All three buttons are required, so a layout
 * without the third button fails to bind with a NullPointerException naming that view's resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmin.android.apps.variamobile.R;

/*
 * Typed binding for two_button_dialog_fragment.xml layout. Used to get a reference to the title, description, drawable
 * and the negative, positive and third buttons of the dialog
 */
public final class TwoButtonDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView customDialogTitle;

    @NonNull
    public final TextView dialogDescription;

    @NonNull
    public final ImageView dialogDrawable;

    @NonNull
    public final Button negativeButton;

    @NonNull
    public final Button positiveButton;

    /**
     * Required like the other two buttons. bind fails if the layout has no view with this id.
     */
    @NonNull
    public final Button thirdButton;

    private TwoButtonDialogBinding(@NonNull LinearLayout root, @NonNull TextView customDialogTitle,
                                   @NonNull TextView dialogDescription, @NonNull ImageView dialogDrawable,
                                   @NonNull Button negativeButton, @NonNull Button positiveButton, @NonNull Button thirdButton) {
        this.root = root;
        this.customDialogTitle = customDialogTitle;
        this.dialogDescription = dialogDescription;
        this.dialogDrawable = dialogDrawable;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.thirdButton = thirdButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * When attachToParent is true, parent must not be null, or the addView call throws
     * NullPointerException.
     */
    @NonNull
    public static TwoButtonDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching lets parent give only layout parameters. The root is the
        // dialog's own LinearLayout, which is added to parent below only on request.
        View root = inflater.inflate(R.layout.two_button_dialog_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the optional attach, so a view that fails to bind may already have
        // been added to parent.
        return bind(root);
    }

    @NonNull
    public static TwoButtonDialogBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be reported by its resource name.
        int id;
        // The six lookups stop at the first null. For example, if both dialogDrawable and
        // thirdButton are absent, only dialogDrawable is reported.
        missingId: {
            id = R.id.customDialogTitle;
            TextView customDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (customDialogTitle == null) {
                break missingId;
            }

            id = R.id.dialogDescription;
            TextView dialogDescription = ViewBindings.findChildViewById(rootView, id);
            if (dialogDescription == null) {
                break missingId;
            }

            // Bound as an ImageView, so the layout's view with this id must be an ImageView or a
            // subclass of it.
            id = R.id.dialogDrawable;
            ImageView dialogDrawable = ViewBindings.findChildViewById(rootView, id);
            if (dialogDrawable == null) {
                break missingId;
            }

            id = R.id.negativeButton;
            Button negativeButton = ViewBindings.findChildViewById(rootView, id);
            if (negativeButton == null) {
                break missingId;
            }

            id = R.id.positiveButton;
            Button positiveButton = ViewBindings.findChildViewById(rootView, id);
            if (positiveButton == null) {
                break missingId;
            }

            id = R.id.thirdButton;
            Button thirdButton = ViewBindings.findChildViewById(rootView, id);
            if (thirdButton == null) {
                break missingId;
            }

            // The root is cast only after all six children are found. A root that is not a
            // LinearLayout throws ClassCastException here.
            return new TwoButtonDialogBinding((LinearLayout) rootView, customDialogTitle, dialogDescription,
                    dialogDrawable, negativeButton, positiveButton, thirdButton);
        }
        // id still holds the failed lookup, and getResourceName expands it into a package:id/entry
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps an inflated layout whose root is a ConstraintLayout and gives typed access to its title, a
 * link text, a second text, a list and two buttons. bind looks up each of the six views by ID in a
 * fixed order. It returns an instance only when all six are found, and otherwise throws, naming
 * the first missing ID. getRoot returns the view passed to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmin.android.apps.variamobile.R;

public final class UpdateDeviceBinding2 implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final TextView eulaLink;

    @NonNull
    public final Button laterButton;

    @NonNull
    public final Button nowButton;

    @NonNull
    public final RecyclerView releaseNotesList;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView whatIsNew;

    /**
     * Private, so instances come only from bind. The three TextView parameters and the two Button
     * parameters must keep the same order as in bind's constructor call, because a swap would
     * still compile.
     */
    private UpdateDeviceBinding2(@NonNull ConstraintLayout rootView, @NonNull TextView eulaLink,
                                 @NonNull Button laterButton, @NonNull Button nowButton,
                                 @NonNull RecyclerView releaseNotesList, @NonNull TextView title,
                                 @NonNull TextView whatIsNew) {
        this.rootLayout = rootView;
        this.eulaLink = eulaLink;
        this.laterButton = laterButton;
        this.nowButton = nowButton;
        this.releaseNotesList = releaseNotesList;
        this.title = title;
        this.whatIsNew = whatIsNew;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static UpdateDeviceBinding2 bind(@NonNull View rootView) {
        int id;
        // id is set just before each lookup, so a break leaves it holding the ID that was not
        // found.
        missingId: {
            id = R.id.update_device_eula_link;
            // Field names drop the update_device_ prefix of their IDs:
            // R.id.update_device_eula_link is stored in eulaLink. If an ID is renamed in the
            // layout, it must also be changed here.
            TextView eulaLink = ViewBindings.findChildViewById(rootView, id);
            if (eulaLink == null) {
                break missingId;
            }

            id = R.id.update_device_later_button;
            Button laterButton = ViewBindings.findChildViewById(rootView, id);
            if (laterButton == null) {
                break missingId;
            }

            id = R.id.update_device_now_button;
            Button nowButton = ViewBindings.findChildViewById(rootView, id);
            if (nowButton == null) {
                break missingId;
            }

            id = R.id.update_device_release_notes_list;
            // Must be a RecyclerView or a subclass. A view of another class with this ID throws
            // ClassCastException instead of the missing-view error.
            RecyclerView releaseNotesList = ViewBindings.findChildViewById(rootView, id);
            if (releaseNotesList == null) {
                break missingId;
            }

            id = R.id.update_device_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.update_device_what_is_new;
            TextView whatIsNew = ViewBindings.findChildViewById(rootView, id);
            if (whatIsNew == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all six lookups succeed.
            return new UpdateDeviceBinding2((ConstraintLayout) rootView, eulaLink, laterButton,
                    nowButton, releaseNotesList, title, whatIsNew);
        }
        // Reached only through a break. The NullPointerException message ends with the
        // package:type/entry name of the missing ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

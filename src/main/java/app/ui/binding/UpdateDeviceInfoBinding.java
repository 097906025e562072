/*
 * Wraps an inflated layout whose root is a LinearLayout and gives typed access to one button and
 * two texts inside it. bind looks up the three views by ID in a fixed order, builds the instance
 * only if all are found, and otherwise throws a NullPointerException naming the first missing ID.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmin.android.apps.variamobile.R;

public final class UpdateDeviceInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final Button installButton;

    @NonNull
    public final TextView subtitleFirst;

    @NonNull
    public final TextView title;

    /**
     * Private, so instances come only from bind. subtitleFirst and title are both TextView, so
     * keeping their order matches the call in bind.
     */
    private UpdateDeviceInfoBinding(@NonNull LinearLayout rootView, @NonNull Button installButton,
                                    @NonNull TextView subtitleFirst, @NonNull TextView title) {
        this.rootLayout = rootView;
        this.installButton = installButton;
        this.subtitleFirst = subtitleFirst;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static UpdateDeviceInfoBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break carries the ID of the view that was missing.
        missingId: {
            id = R.id.update_device_simple_info_install_button;
            // The field names drop the update_device_simple_info_ prefix, so
            // R.id.update_device_simple_info_install_button is stored in installButton.
            Button installButton = ViewBindings.findChildViewById(rootView, id);
            if (installButton == null) {
                break missingId;
            }

            id = R.id.update_device_simple_info_subtitle_first;
            TextView subtitleFirst = ViewBindings.findChildViewById(rootView, id);
            if (subtitleFirst == null) {
                break missingId;
            }

            id = R.id.update_device_simple_info_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException after all
            // three lookups have succeeded.
            return new UpdateDeviceInfoBinding((LinearLayout) rootView, installButton, subtitleFirst,
                    title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

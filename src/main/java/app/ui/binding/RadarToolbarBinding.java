/*
 * Binds a toolbar layout whose root is itself a Toolbar. It finds four icon ImageViews, a
 * BatteryView and a RadarConnectionView below that root. bind looks the six children up in a fixed
 * order and throws a NullPointerException naming the first one missing. Once all six are found, it
 * casts the root once and passes it twice to the private constructor, as both root and toolbar.
 * The two fields therefore always refer to the same Toolbar object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmin.android.apps.variamobile.R;
import com.garmin.android.apps.variamobile.presentation.radar.view.BatteryView;
import com.garmin.android.apps.variamobile.presentation.radar.view.RadarConnectionView;

/*
 * Typed binding for the radar toolbar layout. Used to get a reference to the app settings, gallery, lights and radar icons,
 * the battery view, the radar connection view and the toolbar itself
 */
public final class RadarToolbarBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the same object as the public toolbar field.
     */
    @NonNull
    private final Toolbar root;

    @NonNull
    public final ImageView appSettingsIcon;

    @NonNull
    public final BatteryView batteryView;

    @NonNull
    public final ImageView galleryIcon;

    @NonNull
    public final ImageView lightsIcon;

    @NonNull
    public final RadarConnectionView radarConnectionView;

    @NonNull
    public final ImageView radarIcon;

    /**
     * Not looked up by id. bind fills it from the root view, so it is identical to the value
     * getRoot returns.
     */
    @NonNull
    public final Toolbar toolbar;

    private RadarToolbarBinding(@NonNull Toolbar root, @NonNull ImageView appSettingsIcon,
                                @NonNull BatteryView batteryView, @NonNull ImageView galleryIcon, @NonNull ImageView lightsIcon,
                                @NonNull RadarConnectionView radarConnectionView, @NonNull ImageView radarIcon,
                                @NonNull Toolbar toolbar) {
        this.root = root;
        this.appSettingsIcon = appSettingsIcon;
        this.batteryView = batteryView;
        this.galleryIcon = galleryIcon;
        this.lightsIcon = lightsIcon;
        this.radarConnectionView = radarConnectionView;
        this.radarIcon = radarIcon;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public Toolbar getRoot() {
        return root;
    }

    @NonNull
    public static RadarToolbarBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be reported by its resource name.
        int id;
        // Six children are searched in the order below, from appSettingsIcon to radarIcon. The
        // first null ends the search, and only that view is named.
        missingId: {
            id = R.id.appSettingsIcon;
            ImageView appSettingsIcon = ViewBindings.findChildViewById(rootView, id);
            if (appSettingsIcon == null) {
                break missingId;
            }

            // BatteryView and RadarConnectionView are classes defined in this app. This lookup
            // checks only that a view with this id exists before it is assigned.
            id = R.id.batteryView;
            BatteryView batteryView = ViewBindings.findChildViewById(rootView, id);
            if (batteryView == null) {
                break missingId;
            }

            id = R.id.galleryIcon;
            ImageView galleryIcon = ViewBindings.findChildViewById(rootView, id);
            if (galleryIcon == null) {
                break missingId;
            }

            id = R.id.lightsIcon;
            ImageView lightsIcon = ViewBindings.findChildViewById(rootView, id);
            if (lightsIcon == null) {
                break missingId;
            }

            id = R.id.radarConnectionView;
            RadarConnectionView radarConnectionView = ViewBindings.findChildViewById(rootView, id);
            if (radarConnectionView == null) {
                break missingId;
            }

            id = R.id.radarIcon;
            ImageView radarIcon = ViewBindings.findChildViewById(rootView, id);
            if (radarIcon == null) {
                break missingId;
            }

            // The cast comes after all six lookups. A root that is not a Toolbar throws
            // ClassCastException instead of the missing-view error.
            Toolbar toolbarView = (Toolbar) rootView;
            // The same cast reference is passed for both the root and the toolbar arguments.
            return new RadarToolbarBinding(toolbarView, appSettingsIcon, batteryView, galleryIcon, lightsIcon,
                    radarConnectionView, radarIcon, toolbarView);
        }
        // getResourceName turns the id left from the failed lookup into a package:id/entry name.
        // For example, it ends in id/radarIcon when only the radar icon is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps an inflated layout whose root is a FrameLayout holding three included sub-layouts. Each
 * sub-layout is exposed as its own SettingDialogBinding rather than as a plain view. bind finds
 * each include by ID and passes it straight to SettingDialogBinding.bind before moving on to the
 * next. A missing include throws a NullPointerException naming its ID, and anything thrown by the
 * nested bind is passed on unchanged.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmin.android.apps.variamobile.R;

public final class WifiStateBinding2 implements ViewBinding {
    @NonNull
    private final FrameLayout rootLayout;

    /**
     * Each of the three fields is a separate SettingDialogBinding over its own subtree, so the
     * same child IDs can repeat across the three includes.
     */
    @NonNull
    public final SettingDialogBinding wifiEnableState;

    @NonNull
    public final SettingDialogBinding wifiOfflineState;

    @NonNull
    public final SettingDialogBinding wifiRetryState;

    private WifiStateBinding2(@NonNull FrameLayout rootView,
                              @NonNull SettingDialogBinding wifiEnableState,
                              @NonNull SettingDialogBinding wifiOfflineState,
                              @NonNull SettingDialogBinding wifiRetryState) {
        this.rootLayout = rootView;
        this.wifiEnableState = wifiEnableState;
        this.wifiOfflineState = wifiOfflineState;
        this.wifiRetryState = wifiRetryState;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static WifiStateBinding2 bind(@NonNull View rootView) {
        int id;
        // id is set just before each of the three include lookups, so a break names the include
        // that is missing.
        missingId: {
            id = R.id.wifi_enable_state;
            // Looked up as a plain View, because only SettingDialogBinding.bind needs its concrete
            // type.
            View enableStateView = ViewBindings.findChildViewById(rootView, id);
            if (enableStateView == null) {
                break missingId;
            }
            // Called right after this include is found, so any exception from the nested bind is
            // thrown before wifi_offline_state is searched. Such an exception is not caught here
            // and does not go through the missingId path.
            SettingDialogBinding wifiEnableState = SettingDialogBinding.bind(enableStateView);

            id = R.id.wifi_offline_state;
            View offlineStateView = ViewBindings.findChildViewById(rootView, id);
            if (offlineStateView == null) {
                break missingId;
            }
            SettingDialogBinding wifiOfflineState = SettingDialogBinding.bind(offlineStateView);

            id = R.id.wifi_retry_state;
            View retryStateView = ViewBindings.findChildViewById(rootView, id);
            if (retryStateView == null) {
                break missingId;
            }
            SettingDialogBinding wifiRetryState = SettingDialogBinding.bind(retryStateView);

            // The root is cast to FrameLayout only after all three nested bindings have been
            // built.
            return new WifiStateBinding2((FrameLayout) rootView, wifiEnableState, wifiOfflineState,
                    wifiRetryState);
        }
        // Reached only when one of the three include lookups breaks. The message gives that
        // include's package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

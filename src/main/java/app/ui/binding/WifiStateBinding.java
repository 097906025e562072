/*
 * Binds a FrameLayout-rooted Wi-Fi state container holding a ViewStub and three included views,
 * each bound in turn as a SettingDialogBinding. bind checks the stub, then each included view in
 * order, binding each include as soon as it is found. It throws on the first missing ID.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmin.android.apps.variamobile.R;

public final class WifiStateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewStub wifiContentStub;

  @NonNull
  public final SettingDialogBinding wifiEnableState;

  @NonNull
  public final SettingDialogBinding wifiOfflineState;

  @NonNull
  public final SettingDialogBinding wifiRetryState;

  private WifiStateBinding(@NonNull FrameLayout rootView, @NonNull ViewStub wifiContentStub,
      @NonNull SettingDialogBinding wifiEnableState, @NonNull SettingDialogBinding wifiOfflineState,
      @NonNull SettingDialogBinding wifiRetryState) {
    this.rootView = rootView;
    this.wifiContentStub = wifiContentStub;
    this.wifiEnableState = wifiEnableState;
    this.wifiOfflineState = wifiOfflineState;
    this.wifiRetryState = wifiRetryState;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiStateBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.wifi_content_stub;
      ViewStub wifiContentStub = ViewBindings.findChildViewById(rootView, id);
      if (wifiContentStub == null) {
        break missingId;
      }

      id = R.id.wifi_enable_state;
      View wifiEnableState = ViewBindings.findChildViewById(rootView, id);
      if (wifiEnableState == null) {
        break missingId;
      }
      // Runs before wifi_offline_state is searched, so if this nested bind throws, the later
      // states are never looked up.
      SettingDialogBinding binding_wifiEnableState = SettingDialogBinding.bind(wifiEnableState);

      id = R.id.wifi_offline_state;
      View wifiOfflineState = ViewBindings.findChildViewById(rootView, id);
      if (wifiOfflineState == null) {
        break missingId;
      }
      SettingDialogBinding binding_wifiOfflineState = SettingDialogBinding.bind(wifiOfflineState);

      id = R.id.wifi_retry_state;
      View wifiRetryState = ViewBindings.findChildViewById(rootView, id);
      if (wifiRetryState == null) {
        break missingId;
      }
      SettingDialogBinding binding_wifiRetryState = SettingDialogBinding.bind(wifiRetryState);

      // The root must be a FrameLayout for this cast; the nested bindings are stored, not their
      // root views.
      return new WifiStateBinding((FrameLayout) rootView, wifiContentStub, binding_wifiEnableState,
          binding_wifiOfflineState, binding_wifiRetryState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Collects ten sub-screens inside one FrameLayout, and exposes each as its own binding, not as a
 * raw view. bind locates each sub-screen container by id and at once passes it to the matching
 * binding's bind. Only after all ten succeed does it build this object, with the root cast to
 * FrameLayout. Two fields use the same type, UpdateDeviceProgressBinding, for two different
 * containers. Several field names do not match their ids or binding types, so the id in bind is
 * the reliable link to the layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmin.android.apps.variamobile.R;

public final class UpdateDeviceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound from update_device_error_screen; it is the first container checked, so a missing one is
   * reported before any other.
   */
  @NonNull
  public final UpdateDeviceErrorBinding updateDeviceErrorScreen;

  /**
   * Holds an UpdateErtlInstructionsBinding built from the container
   * updateDeviceErtlComputerInfoScreen, despite what the field name suggests.
   */
  @NonNull
  public final UpdateErtlInstructionsBinding updateDeviceComputerInfoScreen;

  /**
   * Holds the UpdateErtlConsentBinding built from updateDeviceErtlInfoScreen.
   */
  @NonNull
  public final UpdateErtlConsentBinding updateDeviceInfoScreen;

  /**
   * Same binding type as updateErtlProgressInfoScreen, but bound to the
   * update_device_progress_info_screen container. The two are separate instances over separate
   * views.
   */
  @NonNull
  public final UpdateDeviceProgressBinding updateDeviceProgressInfoScreen;

  @NonNull
  public final UpdateDeviceInfoBinding updateDeviceSimpleInfoScreen;

  /**
   * Typed UpdateDeviceBinding2, a different class from this one, and bound from
   * update_device_software_info_screen.
   */
  @NonNull
  public final UpdateDeviceBinding2 updateDeviceSoftwareInfoScreen;

  /**
   * A SettingDialogBinding built from update_device_wifi_enable_screen.
   */
  @NonNull
  public final SettingDialogBinding updateDeviceWifiEnableScreen;

  /**
   * Typed UpdateErrorBinding, not the UpdateDeviceErrorBinding used for updateDeviceErrorScreen.
   */
  @NonNull
  public final UpdateErrorBinding updateErtlErrorScreen;

  @NonNull
  public final UpdateDeviceProgressBinding updateErtlProgressInfoScreen;

  @NonNull
  public final UpdateErtlBinding updateErtlUploadCompleteScreen;

  private UpdateDeviceBinding(@NonNull final FrameLayout rootView,
      @NonNull final UpdateDeviceErrorBinding updateDeviceErrorScreen,
      @NonNull final UpdateErtlInstructionsBinding updateDeviceComputerInfoScreen,
      @NonNull final UpdateErtlConsentBinding updateDeviceInfoScreen,
      @NonNull final UpdateDeviceProgressBinding updateDeviceProgressInfoScreen,
      @NonNull final UpdateDeviceInfoBinding updateDeviceSimpleInfoScreen,
      @NonNull final UpdateDeviceBinding2 updateDeviceSoftwareInfoScreen,
      @NonNull final SettingDialogBinding updateDeviceWifiEnableScreen,
      @NonNull final UpdateErrorBinding updateErtlErrorScreen,
      @NonNull final UpdateDeviceProgressBinding updateErtlProgressInfoScreen,
      @NonNull final UpdateErtlBinding updateErtlUploadCompleteScreen) {
    this.rootView = rootView;
    this.updateDeviceErrorScreen = updateDeviceErrorScreen;
    this.updateDeviceComputerInfoScreen = updateDeviceComputerInfoScreen;
    this.updateDeviceInfoScreen = updateDeviceInfoScreen;
    this.updateDeviceProgressInfoScreen = updateDeviceProgressInfoScreen;
    this.updateDeviceSimpleInfoScreen = updateDeviceSimpleInfoScreen;
    this.updateDeviceSoftwareInfoScreen = updateDeviceSoftwareInfoScreen;
    this.updateDeviceWifiEnableScreen = updateDeviceWifiEnableScreen;
    this.updateErtlErrorScreen = updateErtlErrorScreen;
    this.updateErtlProgressInfoScreen = updateErtlProgressInfoScreen;
    this.updateErtlUploadCompleteScreen = updateErtlUploadCompleteScreen;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Finding and binding alternate: each container is looked up, null-checked, then bound before
   * the next id is set. If one of the nested bind calls throws, its exception propagates as it is
   * and is not turned into this method's message. Only containers missing from this root are
   * reported through the labelled block.
   */
  @NonNull
  public static UpdateDeviceBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      id = R.id.update_device_error_screen;
      final View updateDeviceErrorScreen = ViewBindings.findChildViewById(rootView, id);
      if (updateDeviceErrorScreen == null) {
        break missingId;
      }
      final UpdateDeviceErrorBinding updateDeviceErrorScreenBinding = UpdateDeviceErrorBinding.bind(updateDeviceErrorScreen);

      // The ids mix snake_case and camelCase names, so each one must be copied exactly from the
      // layout.
      id = R.id.updateDeviceErtlComputerInfoScreen;
      final View updateDeviceComputerInfoScreen = ViewBindings.findChildViewById(rootView, id);
      if (updateDeviceComputerInfoScreen == null) {
        break missingId;
      }
      final UpdateErtlInstructionsBinding updateDeviceComputerInfoScreenBinding = UpdateErtlInstructionsBinding.bind(updateDeviceComputerInfoScreen);

      id = R.id.updateDeviceErtlInfoScreen;
      final View updateDeviceInfoScreen = ViewBindings.findChildViewById(rootView, id);
      if (updateDeviceInfoScreen == null) {
        break missingId;
      }
      final UpdateErtlConsentBinding updateDeviceInfoScreenBinding = UpdateErtlConsentBinding.bind(updateDeviceInfoScreen);

      id = R.id.update_device_progress_info_screen;
      final View updateDeviceProgressInfoScreen = ViewBindings.findChildViewById(rootView, id);
      if (updateDeviceProgressInfoScreen == null) {
        break missingId;
      }
      final UpdateDeviceProgressBinding updateDeviceProgressInfoScreenBinding = UpdateDeviceProgressBinding.bind(updateDeviceProgressInfoScreen);

      id = R.id.update_device_simple_info_screen;
      final View updateDeviceSimpleInfoScreen = ViewBindings.findChildViewById(rootView, id);
      if (updateDeviceSimpleInfoScreen == null) {
        break missingId;
      }
      final UpdateDeviceInfoBinding updateDeviceSimpleInfoScreenBinding = UpdateDeviceInfoBinding.bind(updateDeviceSimpleInfoScreen);

      id = R.id.update_device_software_info_screen;
      final View updateDeviceSoftwareInfoScreen = ViewBindings.findChildViewById(rootView, id);
      if (updateDeviceSoftwareInfoScreen == null) {
        break missingId;
      }
      final UpdateDeviceBinding2 updateDeviceSoftwareInfoScreenBinding = UpdateDeviceBinding2.bind(updateDeviceSoftwareInfoScreen);

      id = R.id.update_device_wifi_enable_screen;
      final View updateDeviceWifiEnableScreen = ViewBindings.findChildViewById(rootView, id);
      if (updateDeviceWifiEnableScreen == null) {
        break missingId;
      }
      final SettingDialogBinding updateDeviceWifiEnableScreenBinding = SettingDialogBinding.bind(updateDeviceWifiEnableScreen);

      id = R.id.updateErtlErrorScreen;
      final View updateErtlErrorScreen = ViewBindings.findChildViewById(rootView, id);
      if (updateErtlErrorScreen == null) {
        break missingId;
      }
      final UpdateErrorBinding updateErtlErrorScreenBinding = UpdateErrorBinding.bind(updateErtlErrorScreen);

      id = R.id.updateErtlProgressInfoScreen;
      final View updateErtlProgressInfoScreen = ViewBindings.findChildViewById(rootView, id);
      if (updateErtlProgressInfoScreen == null) {
        break missingId;
      }
      final UpdateDeviceProgressBinding updateErtlProgressInfoScreenBinding = UpdateDeviceProgressBinding.bind(updateErtlProgressInfoScreen);

      // The id here is updateErtlUploadComplete, without the Screen suffix that the field has.
      id = R.id.updateErtlUploadComplete;
      final View updateErtlUploadCompleteScreen = ViewBindings.findChildViewById(rootView, id);
      if (updateErtlUploadCompleteScreen == null) {
        break missingId;
      }
      final UpdateErtlBinding updateErtlUploadCompleteScreenBinding = UpdateErtlBinding.bind(updateErtlUploadCompleteScreen);

      // The root must be a FrameLayout; otherwise this cast throws after all ten nested bindings
      // have already been built.
      return new UpdateDeviceBinding((FrameLayout) rootView, updateDeviceErrorScreenBinding,
          updateDeviceComputerInfoScreenBinding, updateDeviceInfoScreenBinding,
          updateDeviceProgressInfoScreenBinding, updateDeviceSimpleInfoScreenBinding,
          updateDeviceSoftwareInfoScreenBinding, updateDeviceWifiEnableScreenBinding,
          updateErtlErrorScreenBinding, updateErtlProgressInfoScreenBinding,
          updateErtlUploadCompleteScreenBinding);
    }
    // Suppose the first six containers exist but update_device_wifi_enable_screen does not. Then
    // id holds that id, the exception names it, and the six nested bindings already created are
    // discarded.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

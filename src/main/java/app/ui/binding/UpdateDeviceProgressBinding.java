/*
 * Binds an update-progress screen with a ConstraintLayout root. It covers a progress bar, title,
 * subtitle and instruction text, a Group, and an included view that is itself bound as
 * UpdateProgressInstructionsBinding. bind resolves the included view first and hands it to that
 * type's bind, then checks the remaining views in order, throwing on the first that is missing.
 * The result exposes the nested binding as a field, so its nine instruction views are reached
 * through updateDeviceLights.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmin.android.apps.variamobile.R;

public final class UpdateDeviceProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UpdateProgressInstructionsBinding updateDeviceLights;

  @NonNull
  public final ProgressBar updateDeviceProgressBar;

  @NonNull
  public final TextView updateDeviceProgressInstruction;

  @NonNull
  public final Group updateDeviceProgressInstructionsGroup;

  @NonNull
  public final TextView updateDeviceProgressSubtitle;

  @NonNull
  public final TextView updateDeviceProgressTitle;

  private UpdateDeviceProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull UpdateProgressInstructionsBinding updateDeviceLights,
      @NonNull ProgressBar updateDeviceProgressBar,
      @NonNull TextView updateDeviceProgressInstruction,
      @NonNull Group updateDeviceProgressInstructionsGroup,
      @NonNull TextView updateDeviceProgressSubtitle, @NonNull TextView updateDeviceProgressTitle) {
    this.rootView = rootView;
    this.updateDeviceLights = updateDeviceLights;
    this.updateDeviceProgressBar = updateDeviceProgressBar;
    this.updateDeviceProgressInstruction = updateDeviceProgressInstruction;
    this.updateDeviceProgressInstructionsGroup = updateDeviceProgressInstructionsGroup;
    this.updateDeviceProgressSubtitle = updateDeviceProgressSubtitle;
    this.updateDeviceProgressTitle = updateDeviceProgressTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateDeviceProgressBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.updateDeviceLights;
      // Found as a plain View because only the nested bind needs its type, and that bind casts it
      // to ConstraintLayout.
      View updateDeviceLights = ViewBindings.findChildViewById(rootView, id);
      if (updateDeviceLights == null) {
        break missingId;
      }
      // Runs before the remaining lookups. A view missing inside the included layout therefore
      // throws from the nested bind, naming an instruction ID, before this method checks the
      // progress bar, text views or group.
      UpdateProgressInstructionsBinding binding_updateDeviceLights = UpdateProgressInstructionsBinding.bind(updateDeviceLights);

      id = R.id.update_device_progress_bar;
      ProgressBar updateDeviceProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (updateDeviceProgressBar == null) {
        break missingId;
      }

      id = R.id.update_device_progress_instruction;
      TextView updateDeviceProgressInstruction = ViewBindings.findChildViewById(rootView, id);
      if (updateDeviceProgressInstruction == null) {
        break missingId;
      }

      id = R.id.update_device_progress_instructions_group;
      Group updateDeviceProgressInstructionsGroup = ViewBindings.findChildViewById(rootView, id);
      if (updateDeviceProgressInstructionsGroup == null) {
        break missingId;
      }

      id = R.id.update_device_progress_subtitle;
      TextView updateDeviceProgressSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (updateDeviceProgressSubtitle == null) {
        break missingId;
      }

      id = R.id.update_device_progress_title;
      TextView updateDeviceProgressTitle = ViewBindings.findChildViewById(rootView, id);
      if (updateDeviceProgressTitle == null) {
        break missingId;
      }

      // Stores the nested binding object, not the raw included view; the root must be a
      // ConstraintLayout or the cast fails.
      return new UpdateDeviceProgressBinding((ConstraintLayout) rootView, binding_updateDeviceLights,
          updateDeviceProgressBar, updateDeviceProgressInstruction,
          updateDeviceProgressInstructionsGroup, updateDeviceProgressSubtitle,
          updateDeviceProgressTitle);
    }
    // id here is the last ID looked up by this method, never one from the nested bind, which
    // throws its own exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a block of three numbered instructions, each made of an icon, a title and a subtitle,
 * under a ConstraintLayout root. UpdateDeviceProgressBinding calls bind on its included view and
 * keeps the result, so a failure here surfaces while that outer screen is being bound. bind checks
 * the nine views in order, instruction 1 through 3, and within each the icon, the subtitle and
 * then the title. It constructs the binding only when all nine are present.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmin.android.apps.variamobile.R;

public final class UpdateProgressInstructionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The fields form three parallel sets sharing the numbering of their IDs: instructionNIcon,
   * instructionNSubtitle and instructionNTitle come from
   * update_device_progress_instruction_N_icon, _subtitle and _title.
   */
  @NonNull
  public final ImageView instruction1Icon;

  @NonNull
  public final TextView instruction1Subtitle;

  @NonNull
  public final TextView instruction1Title;

  @NonNull
  public final ImageView instruction2Icon;

  @NonNull
  public final TextView instruction2Subtitle;

  @NonNull
  public final TextView instruction2Title;

  @NonNull
  public final ImageView instruction3Icon;

  @NonNull
  public final TextView instruction3Subtitle;

  @NonNull
  public final TextView instruction3Title;

  private UpdateProgressInstructionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView instruction1Icon, @NonNull TextView instruction1Subtitle,
      @NonNull TextView instruction1Title, @NonNull ImageView instruction2Icon,
      @NonNull TextView instruction2Subtitle, @NonNull TextView instruction2Title,
      @NonNull ImageView instruction3Icon, @NonNull TextView instruction3Subtitle,
      @NonNull TextView instruction3Title) {
    this.rootView = rootView;
    this.instruction1Icon = instruction1Icon;
    this.instruction1Subtitle = instruction1Subtitle;
    this.instruction1Title = instruction1Title;
    this.instruction2Icon = instruction2Icon;
    this.instruction2Subtitle = instruction2Subtitle;
    this.instruction2Title = instruction2Title;
    this.instruction3Icon = instruction3Icon;
    this.instruction3Subtitle = instruction3Subtitle;
    this.instruction3Title = instruction3Title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateProgressInstructionsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and its ID is reported.
    int id;
    // Nine checks run in sequence. Example: if everything for instruction 1 is present but
    // instruction 2's icon is not, the block exits at the fourth check and the message names
    // update_device_progress_instruction_2_icon. The five views after it are never searched.
    missingId: {
      id = R.id.update_device_progress_instruction_1_icon;
      // findChildViewById searches rootView's children and their subtrees, not rootView itself,
      // and returns null when nothing matches.
      ImageView instruction1Icon = ViewBindings.findChildViewById(rootView, id);
      if (instruction1Icon == null) {
        break missingId;
      }

      id = R.id.update_device_progress_instruction_1_subtitle;
      TextView instruction1Subtitle = ViewBindings.findChildViewById(rootView, id);
      if (instruction1Subtitle == null) {
        break missingId;
      }

      id = R.id.update_device_progress_instruction_1_title;
      TextView instruction1Title = ViewBindings.findChildViewById(rootView, id);
      if (instruction1Title == null) {
        break missingId;
      }

      id = R.id.update_device_progress_instruction_2_icon;
      ImageView instruction2Icon = ViewBindings.findChildViewById(rootView, id);
      if (instruction2Icon == null) {
        break missingId;
      }

      id = R.id.update_device_progress_instruction_2_subtitle;
      TextView instruction2Subtitle = ViewBindings.findChildViewById(rootView, id);
      if (instruction2Subtitle == null) {
        break missingId;
      }

      id = R.id.update_device_progress_instruction_2_title;
      TextView instruction2Title = ViewBindings.findChildViewById(rootView, id);
      if (instruction2Title == null) {
        break missingId;
      }

      id = R.id.update_device_progress_instruction_3_icon;
      ImageView instruction3Icon = ViewBindings.findChildViewById(rootView, id);
      if (instruction3Icon == null) {
        break missingId;
      }

      id = R.id.update_device_progress_instruction_3_subtitle;
      TextView instruction3Subtitle = ViewBindings.findChildViewById(rootView, id);
      if (instruction3Subtitle == null) {
        break missingId;
      }

      id = R.id.update_device_progress_instruction_3_title;
      TextView instruction3Title = ViewBindings.findChildViewById(rootView, id);
      if (instruction3Title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. When this is bound from UpdateDeviceProgressBinding,
      // the root is the included updateDeviceLights view.
      return new UpdateProgressInstructionsBinding((ConstraintLayout) rootView, instruction1Icon,
          instruction1Subtitle, instruction1Title, instruction2Icon, instruction2Subtitle,
          instruction2Title, instruction3Icon, instruction3Subtitle, instruction3Title);
    }
    // id still holds the ID whose lookup returned null, because break skips every later
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

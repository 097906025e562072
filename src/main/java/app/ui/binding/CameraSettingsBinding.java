/*
 * Gives a screen whose root is a LinearLayout typed access to six OptionView rows. bind looks each
 * row up by id below the root in a fixed order and either returns a fully populated instance or
 * throws. Because the constructor is called only after every check, a returned binding has no null
 * row.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmin.android.apps.variamobile.R;
import com.garmin.android.apps.variamobile.presentation.menu.view.OptionView;

public final class CameraSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final OptionView cameraSetupOption;

  @NonNull
  public final OptionView dataOverlayOption;

  @NonNull
  public final OptionView incidentRecordingOption;

  @NonNull
  public final OptionView recordingModeOption;

  @NonNull
  public final OptionView videoQualityAndAudioOption;

  @NonNull
  public final OptionView videoRecordingOption;

  /**
   * The six rows arrive in the same order as the lookups in bind; since all share the OptionView
   * type, swapping two arguments would compile yet wire the wrong rows.
   */
  private CameraSettingsBinding(@NonNull LinearLayout root, @NonNull OptionView cameraSetupOption,
      @NonNull OptionView dataOverlayOption, @NonNull OptionView incidentRecordingOption,
      @NonNull OptionView recordingModeOption, @NonNull OptionView videoQualityAndAudioOption,
      @NonNull OptionView videoRecordingOption) {
    this.root = root;
    this.cameraSetupOption = cameraSetupOption;
    this.dataOverlayOption = dataOverlayOption;
    this.incidentRecordingOption = incidentRecordingOption;
    this.recordingModeOption = recordingModeOption;
    this.videoQualityAndAudioOption = videoQualityAndAudioOption;
    this.videoRecordingOption = videoRecordingOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CameraSettingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.cameraSetupOption;
      // findChildViewById searches below rootView and returns null when no view carries the id;
      // the result is cast to OptionView on assignment, so a view of another type with this id
      // throws ClassCastException instead.
      OptionView cameraSetupOption = ViewBindings.findChildViewById(rootView, id);
      if (cameraSetupOption == null) {
        break missingId;
      }

      id = R.id.dataOverlayOption;
      OptionView dataOverlayOption = ViewBindings.findChildViewById(rootView, id);
      if (dataOverlayOption == null) {
        break missingId;
      }

      id = R.id.incidentRecordingOption;
      OptionView incidentRecordingOption = ViewBindings.findChildViewById(rootView, id);
      if (incidentRecordingOption == null) {
        break missingId;
      }

      id = R.id.recordingModeOption;
      OptionView recordingModeOption = ViewBindings.findChildViewById(rootView, id);
      if (recordingModeOption == null) {
        break missingId;
      }

      id = R.id.videoQualityAndAudioOption;
      OptionView videoQualityAndAudioOption = ViewBindings.findChildViewById(rootView, id);
      if (videoQualityAndAudioOption == null) {
        break missingId;
      }

      id = R.id.videoRecordingOption;
      OptionView videoRecordingOption = ViewBindings.findChildViewById(rootView, id);
      if (videoRecordingOption == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded, so each argument is non-null.
      return new CameraSettingsBinding((LinearLayout) rootView, cameraSetupOption,
          dataOverlayOption, incidentRecordingOption, recordingModeOption,
          videoQualityAndAudioOption, videoRecordingOption);
    }
    // The check order decides the message: if both dataOverlayOption and videoRecordingOption are
    // missing, id holds dataOverlayOption at the break and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

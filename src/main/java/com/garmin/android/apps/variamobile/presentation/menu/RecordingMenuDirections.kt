/*
 * Offers argument-free navigation actions from the recording menu to six destinations:
 * audio/video, incident detection, recording mode, video recording, data overlay settings and
 * camera setup. Each factory wraps a fixed action id in ActionOnlyNavDirections, so no arguments
 * travel with the navigation.
 */
package com.garmin.android.apps.variamobile.presentation.menu

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garmin.android.apps.variamobile.R

class RecordingMenuDirections private constructor() {
  public companion object Actions {
    public fun actionToAudioVideo(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_audioVideoFragment)

    public fun actionToIncidentDetectionSetting(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_incidentDetectionSettingFragment)

    public fun actionToRecordingModeSetting(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_recordingModeSettingFragment)

    public fun actionToVideoRecordingSetting(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_videoRecordingSettingFragment)

    public fun actionToDataOverlaySettings(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_dataOverlaySettingsFragment)

    /**
     * This id differs from the camera setup action id used in CameraSetupMenuDirections.
     */
    public fun actionToCameraSetup(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_cameraSetupFragment)
  }
}

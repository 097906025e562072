/*
 * Holds one argument-free navigation action to the camera setup screen, reached through the
 * companion because the private constructor stops the class being built.
 */
package com.garmin.android.apps.variamobile.presentation.menu

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garmin.android.apps.variamobile.R

class CameraSetupMenuDirections private constructor() {
  public companion object Actions {
    public fun actionToCameraSetupFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_camera_setup_fragment)
  }
}

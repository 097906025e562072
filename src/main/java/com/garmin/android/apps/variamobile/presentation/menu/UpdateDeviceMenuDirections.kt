/*
 * Exposes one argument-free navigation action to the update device screen through the companion,
 * since the private constructor stops the class being built.
 */
package com.garmin.android.apps.variamobile.presentation.menu

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garmin.android.apps.variamobile.R

class UpdateDeviceMenuDirections private constructor() {
  public companion object Actions {
    public fun actionToUpdateDevice(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_updateDeviceFragment)
  }
}

/*
 * Supplies navigation actions from the settings menu to camera settings, Kudu settings, software
 * updates and storage settings. Each is an ActionOnlyNavDirections around one action id carrying
 * no arguments, and the private constructor leaves the companion as the only entry point.
 */
package com.garmin.android.apps.variamobile.presentation.menu

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garmin.android.apps.variamobile.R

class SettingsMenuDirections private constructor() {
  public companion object Actions {
    public fun actionToCameraSettings(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_cameraSettingsFragment)

    public fun actionToKuduSettings(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_kuduSettings)

    public fun actionToSoftwareUpdates(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_softwareUpdatesFragment)

    public fun actionToStorageSettings(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_storageSettingsFragment)
  }
}

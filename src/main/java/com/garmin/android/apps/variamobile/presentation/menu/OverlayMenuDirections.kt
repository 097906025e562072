/*
 * Provides argument-free navigation actions from the overlay menu to the date/time, GPS and speed
 * overlay setting screens. Each factory wraps one generated action id in ActionOnlyNavDirections.
 */
package com.garmin.android.apps.variamobile.presentation.menu

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garmin.android.apps.variamobile.R

class OverlayMenuDirections private constructor() {
  public companion object Actions {
    public fun actionToDateTimeOverlaySetting(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_dateTimeOverlaySettingFragment)

    public fun actionToGpsOverlaySetting(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_gpsOverlaySettingFragment)

    public fun actionToSpeedOverlaySetting(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_speedOverlaySettingFragment)
  }
}

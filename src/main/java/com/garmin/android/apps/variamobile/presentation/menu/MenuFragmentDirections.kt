package com.garmin.android.apps.variamobile.presentation.menu

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garmin.android.apps.variamobile.R

/**
 * The menu's three buttons: the paired devices, the settings and the help screen.
 */
class MenuFragmentDirections private constructor() {
  public companion object {
    /**
     * First button: the paired devices list.
     */
    public fun actionFirstButton(): NavDirections = ActionOnlyNavDirections(R.id.action_to_devices)

    /**
     * Second button: the settings screen.
     */
    public fun actionSecondButton(): NavDirections = ActionOnlyNavDirections(R.id.action_to_settings)

    /**
     * Third button: help, the same action id that the settings screen uses for help.
     */
    public fun actionThirdButton(): NavDirections = ActionOnlyNavDirections(R.id.action_to_help)
  }
}

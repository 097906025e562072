package com.garmin.android.apps.variamobile.presentation.menu

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garmin.android.apps.variamobile.R

/**
 * The settings screen's own actions; its warnings row uses [WarningsMenuDirections].
 */
class SettingsFragmentDirections private constructor() {
  public companion object {
    /**
     * Same action id as the menu's third button.
     */
    public fun actionToHelp(): NavDirections = ActionOnlyNavDirections(R.id.action_to_help)

    public fun actionToDeveloperOptions(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_developer_options)
  }
}

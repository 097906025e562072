/*
 * Builds the navigation action from the light-settings screen to the edit-rotation screen.
 * toEditRotation wraps two ints in a private data class, and reading arguments packs them into a
 * Bundle.
 */
package com.garmin.android.apps.variamobile.presentation.menu.lights

import android.os.Bundle
import androidx.navigation.NavDirections
import com.garmin.android.apps.variamobile.R

abstract class LightSettingsDirections {

    private data class ActionErtlLightSettingsFragmentToEditRotationFragment(
        val selectedRotationIndex: Int,
        val rotationsNumber: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_ertlLightSettingsFragment_to_editRotationFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                // Each read of arguments builds a new Bundle, so changing one Bundle never affects
                // this object.
                putInt("selectedRotationIndex", this@ActionErtlLightSettingsFragmentToEditRotationFragment.selectedRotationIndex)
                putInt("rotationsNumber", this@ActionErtlLightSettingsFragmentToEditRotationFragment.rotationsNumber)
            }
    }

    companion object {
        fun toEditRotation(selectedRotationIndex: Int, rotationsNumber: Int): NavDirections =
            ActionErtlLightSettingsFragmentToEditRotationFragment(selectedRotationIndex, rotationsNumber)
    }
}

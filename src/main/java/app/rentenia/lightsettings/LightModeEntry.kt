/*
 * Immutable state for one light mode row; the diff callback treats rows with the same lightMode as
 * the same row.
 */
package app.rentenia.lightsettings

import app.flash.LightStep
import com.garmin.android.apps.variamobile.domain.connection.ertl.LightMode

data class LightModeEntry(
    val isSelected: Boolean,
    val lightMode: LightMode,
    val brightness: Int = 0,
    val flashSteps: List<LightStep>,
    val isEditMode: Boolean = false,
    val isEnabled: Boolean = true,
)

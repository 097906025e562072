/*
 * Holds one light rotation's name, its light mode, and its edit-mode and enabled flags.
 */
package app.rentenia.lightsettings

import com.garmin.android.apps.variamobile.domain.connection.ertl.LightMode

data class LightRotation(
    val rotationName: String,
    val lightMode: LightMode,
    val isEditMode: Boolean,
    val isEnabled: Boolean
)

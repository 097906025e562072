package app.rentenia.lightsettings

import androidx.annotation.StringRes
import com.garmin.android.apps.variamobile.domain.connection.ertl.LightMode

/**
 * One light mode that can be added as a new rotation: its rotation name, the mode, and whether it
 * is the one picked in the add-rotation sheet.
 */
data class AddRotationEntry(
    @StringRes val rotationNameRes: Int,
    val lightMode: LightMode,
    val isSelected: Boolean = false,
)

/*
 * Groups a light mode, a brightness value and flash steps together.
 */
package app.device3

import app.flash.LightStep
import com.garmin.android.apps.variamobile.domain.connection.ertl.LightMode

data class CustomLightMode(
    val lightMode: LightMode,
    val brightness: Int,
    val flashSteps: List<LightStep>
)

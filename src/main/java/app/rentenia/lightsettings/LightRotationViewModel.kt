/*
 * Forwards every call straight to the injected ErtlRepository: mode labels, the rotation state
 * flow, applying a chosen mode and reapplying the selected one; the view model keeps no state of
 * its own.
 */
package app.rentenia.lightsettings

import android.content.Context
import androidx.lifecycle.ViewModel
import app.device3.ErtlRepository
import com.garmin.android.apps.variamobile.domain.connection.ertl.LightMode

class LightRotationViewModel(
    private val ertlRepository: ErtlRepository
) : ViewModel() {

    fun getLightModeLabel(context: Context, lightMode: LightMode): String =
        ertlRepository.getDisplayName(context, lightMode)

    fun observeRotations() = ertlRepository.stateFlow

    fun setLightMode(lightMode: LightMode) {
        ertlRepository.applyLightMode(lightMode)
    }

    fun reset() {
        ertlRepository.applySelectedMode()
    }

}

package app.device3

import android.content.Context
import app.device.handlers.DeviceSystemStatus
import app.flash.LightStep
import app.rentenia.lightsettings.LightRotation
import com.garmin.android.apps.variamobile.domain.connection.ertl.LightMode
import kotlinx.coroutines.flow.StateFlow

/**
 * The light (eRTL) state and settings: current mode, rotation, custom modes and threat mode.
 */
interface ErtlRepository {
    /**
     * Each StateFlow holds one current value. A new collector gets it at once, and setting an
     * equal value emits nothing.
     */
    val stateFlow: StateFlow<DeviceSystemStatus>
    val threatModeFlow: StateFlow<Boolean>
    val availableModes: MutableList<LightMode>
    /**
     * Typed as a read-only List, unlike availableModes above.
     */
    val supportedModes: List<LightMode>
    val rotation: StateFlow<List<LightRotation>>
    val customModesFlow: StateFlow<List<CustomLightMode>>

    fun setCustomName(lightMode: LightMode, newName: String)
    fun setThreatModeEnabled(enabled: Boolean)
    fun getDisplayName(context: Context, lightMode: LightMode): String
    fun setRotationModes(newRotationLightModes: List<LightMode>)
    fun getRotationName(index: Int): String?
    fun applySelectedMode()
    fun editCustomFlashSequence(lightMode: LightMode, flashSteps: List<LightStep>)
    fun editCustomSolid(addMode: Boolean, lightMode: LightMode, brightness: Int)
    fun deleteCustomMode(lightMode: LightMode)
    fun setRotationName(index: Int, name: String)
    fun applyLightMode(lightMode: LightMode)
}

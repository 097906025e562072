/*
 * Immutable event pairing a peripheral's light mode and brightness with the flash steps to apply.
 */
package app.device.handlers

import app.flash.BlePeripheral
import app.flash.LightStep
import com.garmin.android.apps.variamobile.domain.connection.ertl.LightMode

data class LightModeBrightness(val peripheral: BlePeripheral, val lightMode: LightMode, val brightness: Int, val flashSteps: List<LightStep>) : DeviceEvent()

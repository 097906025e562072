/*
 * Holds a mutable snapshot of tail light, rotation, radar and system state with its errors,
 * carried as a DeviceEvent. Defaults stand for unknown or empty values, with rotationIndex at -1.
 */
package app.device.handlers

import app.flash.PeripheralRadarState
import app.flash.SystemState
import app.flash.TailLightState
import com.garmin.android.apps.variamobile.domain.connection.ertl.LightMode

data class DeviceSystemStatus(
    var tailLightMode: LightMode = LightMode.Off,
    var tailLightState: TailLightState = TailLightState.Unknown,
    var rotationIndex: Int = -1,
    var peripheralRadarState: PeripheralRadarState = PeripheralRadarState.NoErrors,
    var systemState: SystemState = SystemState.Unknown,
    var systemErrors: List<app.flash.SystemError> = emptyList()
) : DeviceEvent()

/*
 * Decodes a device status payload into a DeviceSystemStatus and posts it to bleData. Parsing runs
 * in a coroutine, so handle returns null before the status exists. Each field is read only when
 * the payload is long enough to hold its byte, so shorter payloads keep the defaults for the
 * fields they lack.
 */
package app.device.handlers

import ble.command.BleCommand2
import androidx.lifecycle.MutableLiveData
import com.garmin.android.apps.variamobile.domain.connection.ertl.LightMode
import app.flash.LightRotation
import app.flash.PeripheralRadarState
import app.flash.SystemError
import app.flash.SystemState
import app.flash.TailLightState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class DeviceStatusCharacteristicHandler: CharacteristicHandler, CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default

    override fun handle(
        command: BleCommand2,
        characteristicValue: ByteArray,
        bleData: MutableLiveData<DeviceEvent>
    ): DeviceEvent? {
        launch {
            // These defaults survive for every field whose byte lies past the end of the payload.
            val systemStatus = DeviceSystemStatus(LightMode.Off, TailLightState.Unknown, -1, PeripheralRadarState.ErrorSys)
            if (characteristicValue.size >= 14) {
                // The low 5 bits of byte 13 give the light mode and the top 3 bits give the
                // tail-light state. For example, 0x45 (69) gives mode 69 and 31 = 5 and state 69
                // shr 5 = 2.
                val lighting: UInt = characteristicValue[13].toUByte().toUInt()
                val tailLightMode: LightMode = LightMode.fromCharacteristicValue((lighting and 31u).toByte())
                val tailLightState: TailLightState = TailLightState.fromCode((lighting shr 5).toByte())
                systemStatus.tailLightMode = tailLightMode
                systemStatus.tailLightState = tailLightState
            }
            if (characteristicValue.size >= 19) {
                // The low 4 bits of byte 18 give the system state and the top 2 bits give the
                // rotation; bits 4 and 5 are not read. For example, 0xC3 gives state 3 and
                // rotation 3.
                val systemStateAndRotation: UInt = characteristicValue[18].toUByte().toUInt()
                val systemState: SystemState = SystemState.fromValue((systemStateAndRotation and 15u).toInt())
                val lightRotation = LightRotation.fromCode((systemStateAndRotation shr 6).toByte())
                systemStatus.systemState = systemState
                systemStatus.rotationIndex = lightRotation.index
            }
            if (characteristicValue.size >= 11) {
                // Byte 10 is passed as a signed Byte, with no masking.
                val peripheralRadarState: PeripheralRadarState = PeripheralRadarState.fromCode(characteristicValue[10])
                systemStatus.peripheralRadarState = peripheralRadarState
            }
            if (characteristicValue.size >= 20) {
                // Bit i of byte 19 selects the i-th SystemError entry in declaration order. For
                // example, 0x05 selects entries 0 and 2. After eight shifts the field is zero, so
                // entries past the eighth are never added.
                var systemErrorField: UInt = characteristicValue[19].toUByte().toUInt()
                val systemErrors: MutableList<SystemError> = mutableListOf<SystemError>()
                for (systemError: SystemError in SystemError.entries) {
                    if ((systemErrorField and 1u) != 0u) {
                        systemErrors.add(systemError)
                    }
                    systemErrorField = systemErrorField shr 1
                }
                systemStatus.systemErrors = systemErrors
            }
            // This runs on Dispatchers.Default, so the value is posted to the main thread.
            bleData.postValue(systemStatus)
        }
        // Observers receive the status only through the postValue call inside the coroutine.
        return null
    }
}

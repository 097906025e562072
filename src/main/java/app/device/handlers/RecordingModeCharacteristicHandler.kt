/*
 * Stores the recording mode read from the device as a device setting instead of emitting an event,
 * so handle always returns null and never posts to bleData. The first byte is matched against
 * AuthMode codes. A known mode is saved for this profile's MAC address through StreamController on
 * a coroutine, and an unknown code is only logged.
 */
package app.device.handlers

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.ble.AuthMode
import app.device.StreamController
import app.device2.DeviceSetting
import binary.io.readUInt8
import ble.command.BleCommand2
import com.garmin.device.datatypes.DeviceProfile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class RecordingModeCharacteristicHandler(
    private val profile: DeviceProfile,
    private val deviceRepository: StreamController
) : CharacteristicHandler, CoroutineScope {

    override fun handle(command: BleCommand2, result: ByteArray, bleData: MutableLiveData<DeviceEvent>): DeviceEvent? {
        if (result.isEmpty()) {
            Log.e(TAG, "handle: Error reading Recording Mode Setting characteristic value, empty result ByteArray")
        }

        // Only byte 0 is read, so any trailing bytes are ignored; narrowing to a signed byte means
        // an unsigned 200 reaches fromCode as -56.
        val recordingModeByte = result.readUInt8(0).toByte()
        val recordingMode = recordingModeByte.let { AuthMode.fromCode(it) }
        if (recordingMode != null) {
            Log.d(TAG, "handle: Read recording mode characteristic, recordingMode=${recordingMode}")

            // The update runs on the main dispatcher and may finish after handle has returned
            // null.
            launch {
                deviceRepository.updateDeviceSetting(profile.macAddress, DeviceSetting.RecordingMode(recordingMode))
            }
        } else {
            Log.e(TAG, "handle: Error reading Recording Mode Setting characteristic value")
        }
        return null
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    companion object {
        private const val TAG = "RecordingModeSettingCharacteristicHandler"
    }
}

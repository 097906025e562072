/*
 * Reads the audio recording characteristic and records whether it is on as a device setting keyed
 * by the device's MAC address. The update runs as a coroutine on the main dispatcher under a
 * supervisor job. Handle always returns null, so callers learn nothing from its result, and an
 * empty read is only logged.
 */
package app.device.handlers

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.device.StreamController
import ble.command.BleCommand2
import binary.io.readUInt8
import com.garmin.device.datatypes.DeviceProfile
import app.device2.DeviceSetting
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

internal class AudioRecordingCharacteristicHandler(
    private val profile: DeviceProfile,
    private val deviceRepository: StreamController,
) : CharacteristicHandler, CoroutineScope {

    /**
     * With a supervisor job, one failing update coroutine does not cancel the others started by
     * this handler.
     */
    private val scope = SupervisorJob()

    override val coroutineContext: CoroutineContext =
        Dispatchers.Main + scope

    override fun handle(
        command: BleCommand2,
        result: ByteArray,
        bleData: MutableLiveData<DeviceEvent?>,
    ): DeviceEvent? {
        if (result.isEmpty()) {
            Log.e(TAG, "[handle] Error reading audio recording ON characteristic value, empty result ByteArray")
            return null
        }
        val audioRecordingByte = result.readUInt8(0)
        // A value of 1 means on; 0 or any other value means off.
        val isRecordingOn = audioRecordingByte == 1
        Log.d(TAG, "[handle] Read audio recording ON characteristic, enabled=$isRecordingOn")
        launch {
            deviceRepository.updateDeviceSetting(
                profile.macAddress,
                DeviceSetting.AudioRecording(isRecordingOn)
            )
        }
        return null
    }

    companion object {
        private const val TAG = "AudioRecordingCharacteristicHandler"
    }
}

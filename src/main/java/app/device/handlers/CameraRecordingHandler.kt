/*
 * Turns a one-byte characteristic reading into a flag for camera recording triggered by radar, and
 * publishes it as a DeviceEvent through the supplied LiveData. The first byte decodes as 1 for
 * true and 0 for false. Any other value is logged and dropped. Publishing runs in a coroutine on
 * the main dispatcher, and handle always returns null, so bleData is the only way the result
 * reaches observers.
 */
package app.device.handlers

import android.util.Log
import androidx.lifecycle.MutableLiveData
import binary.io.readUInt8
import ble.command.BleCommand2
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CameraRecordingHandler : CharacteristicHandler, CoroutineScope {

    companion object {
        private const val TAG = "CameraRecordingTriggeredByRadarCharacteristicHandler"
    }

    /**
     * Main is used because MutableLiveData.value may only be set on the main thread, and every
     * launch in handle runs in this context.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    override fun handle(
        command: BleCommand2,
        result: ByteArray,
        bleData: MutableLiveData<DeviceEvent>
    ): DeviceEvent? {
        // Camera recording triggered by radar
        val value = result.readUInt8(0)
        Log.d(TAG, "[handle] Read Camera Recording Triggered By Radar characteristic value: $value")
        // For example, a reading of 2 logs an error and gives null, so nothing is posted and
        // observers keep the previous event.
        val fromReading = when (value.toByte()) {
            0x01.toByte() -> true
            0x00.toByte() -> false
            else -> {
                Log.e(TAG, "handle: Invalid Camera Recording Triggered By Radar characteristic value")
                null
            }
        }
        fromReading?.let {
            // The event is posted by assigning bleData.value from a main-thread coroutine,
            // not by returning it.
            launch { bleData.value = DeviceEvent.CameraRecordingTriggeredByRadar(it) }
        }

        return null
    }

}

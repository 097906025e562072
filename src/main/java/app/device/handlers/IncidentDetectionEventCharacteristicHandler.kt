/*
 * Turns the first byte of the incident detection event characteristic into
 * DeviceEvent.IncidentDetectionEvent, with 1 meaning true and 0 meaning false. Other values are
 * logged as errors and post no event. Posting happens in a Dispatchers.Default coroutine, and
 * handle always returns null, so bleData observers are the only receivers.
 */
package app.device.handlers

import android.util.Log
import androidx.lifecycle.MutableLiveData
import ble.command.BleCommand2
import binary.io.readUInt8
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class IncidentDetectionEventCharacteristicHandler: CharacteristicHandler, CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default

    override fun handle(command: BleCommand2, result: ByteArray, bleData: MutableLiveData<DeviceEvent>): DeviceEvent? {
        val incidentDetectionEvent = result.readUInt8(0)
        Log.d("IncidentDetectionEventCharacteristicHandler", "[handle] Incident Detection Event characteristic value: $incidentDetectionEvent")

        val event = when(incidentDetectionEvent.toByte()) {
            0x01.toByte() -> true
            0x00.toByte() -> false
            else -> {
                Log.e("IncidentDetectionEventCharacteristicHandler", "handle: Invalid Incident Detection Event characteristic value")
                null
            }
        }

        // event is null only for an invalid byte, and in that case let skips the post.
        event?.let { launch { bleData.postValue(DeviceEvent.IncidentDetectionEvent(event)) } }
        return null
    }
}

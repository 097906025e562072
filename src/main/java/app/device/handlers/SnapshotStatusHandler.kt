/*
 * Maps a one-byte snapshot status read from the device to one of three TripleEvent values posted
 * on the shared LiveData. Bit 0x20 takes priority and selects TripleEventOne. Otherwise bit 0x01
 * chooses TripleEventThree when set and TripleEventTwo when clear.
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

/**
 * Reads the value from the device and converts it into an event for implementers to consume
 *
 */
class SnapshotStatusHandler : CharacteristicHandler, CoroutineScope {

    override val coroutineContext: CoroutineContext = Dispatchers.Default

    /**
     * Posts an event containing the Snapshot Status from the connected device to [bleData].
     */

    override fun handle(command: BleCommand2, result: ByteArray, bleData: MutableLiveData<DeviceEvent>): DeviceEvent? {

        val snapshotStatusCode = result.readUInt8(0)
        Log.d("SnapshotStatusCharacteristicHandler", "[handle] Read Snapshot Status characteristic value: $snapshotStatusCode")
        // The error bit is checked first, so 0x21 posts TripleEventOne regardless of bit 0.
        var errorValue = snapshotStatusCode and 32
        Log.d("SnapshotStatusCharacteristicHandler", "[handle] errorValue: " + errorValue.toString())
        if (errorValue == 32) {
            // postValue is used because this coroutine runs on the default dispatcher, off the
            // main thread.
            launch {
                bleData.postValue(DeviceEvent.TripleEvent.TripleEventOne)
            }
        } else {
            var statusValue = snapshotStatusCode and 1
            Log.d("SnapshotStatusCharacteristicHandler", "[handle] statusValue: " + statusValue.toString())
            launch {
                if (statusValue == 1) {
                    bleData.postValue(DeviceEvent.TripleEvent.TripleEventThree)
                } else {
                    bleData.postValue(DeviceEvent.TripleEvent.TripleEventTwo)
                }
            }
        }

        // Results go only through bleData; the handler itself returns no event.
        return null
    }
}

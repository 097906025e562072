/*
 * Decodes bit flags from the video status byte and posts one of three DeviceEvent.DoubleEvent
 * values to bleData on the main thread. Bit 0x20 takes priority as an error flag. Only when it is
 * clear is bit 0x01 read.
 */
package app.device.handlers

import android.util.Log
import binary.io.readUInt8
import ble.command.BleCommand2
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class VideoStatusHandler() : CoroutineScope,
    CharacteristicHandler {
    /**
     * LiveData.value may only be set on the main thread, so launches from this scope run there.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    override fun handle(
        command: BleCommand2,
        result: ByteArray,
        bleData: MutableLiveData<DeviceEvent?>
    ): DeviceEvent? {
        // Status value
        val value = result.readUInt8(0)

        Log.d("VideoStatusCharacteristicHandler", "[handle] Read Video Status characteristic value: $value")

        val errorValue: Int = value and 0x20
        Log.d("VideoStatusCharacteristicHandler", "[handle] errorValue: $errorValue")
        // For example, 0x21 gives 0x20, which is 32, so DoubleEventOne is posted even though bit 0
        // is set.
        if (errorValue == 32) {
            launch {
                bleData.value =
                    DeviceEvent.DoubleEvent.DoubleEventOne
            }
        } else {
            // For example, 0x01 gives 1 and DoubleEventThree, while 0x00 or 0x10 gives 0 and
            // DoubleEventTwo.
            val statusValue: Int = value and 0x01
            Log.d("VideoStatusCharacteristicHandler", "[handle] statusValue: $statusValue")
            // The event is set on the main thread; any bleData observers get it after handle
            // returns.
            launch {
                bleData.value =
                    if (statusValue == 0x01) {
                        DeviceEvent.DoubleEvent.DoubleEventThree
                    } else {
                        DeviceEvent.DoubleEvent.DoubleEventTwo
                    }
            }
        }

        // The event reaches callers only through bleData, never through this return value.
        return null
    }
}

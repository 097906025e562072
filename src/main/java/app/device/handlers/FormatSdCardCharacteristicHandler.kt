/*
 * Maps the first byte of the format-SD characteristic to an event: 1 posts SimpleEventTwo and 0
 * posts SimpleEventOne. Any other value is logged as an error and posts nothing. Posting happens
 * in a Dispatchers.Default coroutine, and handle itself always returns null.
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

class FormatSdCardCharacteristicHandler : CharacteristicHandler, CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default

    override fun handle(command: BleCommand2, result: ByteArray, bleData: MutableLiveData<DeviceEvent>): DeviceEvent? {
        val formatSdCardValue = result.readUInt8(0)
        Log.d("FormatSDCardCharacteristicHandler", "[handle] Read Format SD characteristic value: $formatSdCardValue")

        // Only the first byte is inspected; any further bytes are ignored.
        val event = when(formatSdCardValue.toByte()) {
            0x01.toByte() -> DeviceEvent.SimpleEvent.SimpleEventTwo
            0x00.toByte() -> DeviceEvent.SimpleEvent.SimpleEventOne
            else -> {
                Log.e("FormatSDCardCharacteristicHandler", "handle: Invalid Format SD characteristic value")
                null
            }
        }

        event?.let { launch { bleData.postValue(event) } }
        return null
    }
}

/*
 * Reads the first byte of the UTC offset characteristic and only logs it. It posts no event,
 * stores nothing and always returns null.
 */
package app.device.handlers

import android.util.Log
import androidx.lifecycle.MutableLiveData
import ble.command.BleCommand2
import binary.io.readUInt8

class UtcTimeZoneOffsetCharacteristicHandler : CharacteristicHandler {
    override fun handle(command: BleCommand2, result: ByteArray, bleData: MutableLiveData<DeviceEvent>): DeviceEvent? {
        val utcTimezoneOffset = result.readUInt8(0)
        Log.d("UtcTimeZoneOffsetCharacteristicHandler", "[handle] Read UTC timezone characteristic, UTC timezone offset = $utcTimezoneOffset")

        return null
    }
}

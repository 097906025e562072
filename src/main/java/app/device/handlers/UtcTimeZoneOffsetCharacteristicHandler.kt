package app.device.handlers

import android.util.Log
import androidx.lifecycle.MutableLiveData
import ble.command.BleCommand
import binary.io.readUInt8

class UtcTimeZoneOffsetCharacteristicHandler : CharacteristicHandler {
    override fun create(command: BleCommand, result: ByteArray, bleData: MutableLiveData<DeviceEvent>): DeviceEvent? {
        // Only the first byte is read. The value is logged, nothing else.
        val utcTimezoneOffset = readUInt8(buffer = result, index = 0)
        Log.d("UtcTimeZoneOffsetCharacteristicHandler", "[handle] Read UTC timezone characteristic, UTC timezone offset = $utcTimezoneOffset")

        return null
    }
}

/*
 * Logs the RTC value, read as little-endian seconds and turned into a date, then returns null. It
 * emits no DeviceEvent and leaves bleData untouched.
 */
package app.device.handlers

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.ui.bytesToIntLittle
import app.ui.dateFromSeconds
import ble.command.BleCommand2

class RtcDateTimeCharacteristicHandler : CharacteristicHandler {
    override fun handle(command: BleCommand2, result: ByteArray, bleData: MutableLiveData<DeviceEvent>): DeviceEvent? {
        Log.d(TAG, "[handle] Read RTC date time characteristic, date=${result.bytesToIntLittle().dateFromSeconds()}")
        return null
    }

    companion object {

        private const val TAG = "RtcDateTimeCharacteristicHandler"
    }
}

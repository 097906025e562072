/*
 * Turns a Battery Level characteristic read into a BatteryLevel event built from the first payload
 * byte. It posts the event to the shared LiveData only when it differs from the value already
 * held.
 */
package app.device.handlers

import android.util.Log
import androidx.lifecycle.MutableLiveData
import binary.io.readUInt8
import ble.command.BleCommand2

internal class BattLevelCharactHandler : CharacteristicHandler {

    override fun handle(
        command: BleCommand2,
        result: ByteArray,
        bleData: MutableLiveData<DeviceEvent>
    ): DeviceEvent? {
        // An empty read returns null and leaves the LiveData untouched.
        if (result.isEmpty()) {
            Log.e(TAG, "handle: Error reading Battery Level characteristic value, empty result ByteArray")
            return null
        }

        val b = result.readUInt8(0)
        val battLevel = DeviceEvent.BatteryLevel(b)
        if (bleData.value != battLevel)
            bleData.postValue(battLevel)

        return battLevel
    }

    companion object {
        private const val TAG = "BattLevelCharactHandler"
    }
}

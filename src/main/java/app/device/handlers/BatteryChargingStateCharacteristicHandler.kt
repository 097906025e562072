/*
 * Maps the battery charging state read to true, false or nothing, and posts a charging status
 * event to the shared LiveData. The result is always null, so observers see the event only through
 * the posted value.
 */
package app.device.handlers

import android.util.Log
import androidx.lifecycle.MutableLiveData
import ble.command.BleCommand2
import binary.io.readUInt8
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

internal class BatteryChargingStateCharacteristicHandler: CharacteristicHandler, CoroutineScope {

    override val coroutineContext: CoroutineContext =
        Dispatchers.Main

    override fun handle(
        command: BleCommand2,
        result: ByteArray,
        bleData: MutableLiveData<DeviceEvent?>,
    ): DeviceEvent? {
        val chargingStatusByte = result.readUInt8(0)
        Log.d(TAG, "[handle] Battery Charging State characteristic value: $chargingStatusByte")

        // 1 gives true and 0 gives false; any other value, such as 2, gives null, is logged as
        // invalid and posts nothing.
        val value = if (chargingStatusByte.toByte().toInt() == 1) {
            true
        } else {
            if (chargingStatusByte.toByte().toInt() == 0) {
                false
            } else {
                Log.e(TAG, "handle: Invalid Battery Charging State characteristic value")
                null
            }
        }

        value?.let {
            // LiveData setValue must run on the main thread, which the main dispatcher of this
            // scope provides.
            launch {
                bleData.setValue(
                    DeviceEvent.BatteryChargingStatus(it)
                )
            }
        }

        return null
    }

    companion object {
        private const val TAG = "BatteryChargingStateCharacteristicHandler"
    }
}

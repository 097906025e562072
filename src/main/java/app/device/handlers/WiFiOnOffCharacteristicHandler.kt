/*
 * Reads the Wi-Fi on/off characteristic, then both posts the resulting Wi-Fi status event to the
 * LiveData and returns it to the caller.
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

internal class WiFiOnOffCharacteristicHandler : CharacteristicHandler, CoroutineScope {
    override val coroutineContext: CoroutineContext = Dispatchers.Main

    override fun handle(
        command: BleCommand2,
        result: ByteArray,
        bleData: MutableLiveData<DeviceEvent?>,
    ): DeviceEvent? {
        val wiFiOnByte = result.readUInt8(0)
        // 2 = On
        val isWifiOn = wiFiOnByte == 2
        // Values 0 and 1 count as off, like any value other than 2.
        val status = DeviceEvent.WifiStatus(isWifiOn)
        Log.d(TAG, "[handle] Read Wi-Fi ON characteristic, status: $status")
        // The LiveData update is done on the main dispatcher because setValue must run on the main
        // thread.
        launch {
            bleData.setValue(status)
        }
        return status
    }

    companion object {
        private const val TAG = "WiFiOnOffCharacteristicHandler"
    }
}

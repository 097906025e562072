/*
 * Decodes the whole characteristic value as a UTF-8 string, trims NUL characters from both ends,
 * and saves the result as this device's name for its MAC address. The save runs on a background
 * coroutine, and the handler always returns null.
 */
package app.device.handlers

import android.util.Log
import ble.command.BleCommand2
import app.device.StreamController
import androidx.lifecycle.MutableLiveData
import com.garmin.device.datatypes.DeviceProfile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class DeviceNameCharacteristicHandler(
    private val profile: DeviceProfile,
    private val deviceRepository: StreamController,
):  CharacteristicHandler, CoroutineScope by CoroutineScope(Dispatchers.Default + SupervisorJob()) {
    override fun handle(
        command: BleCommand2,
        result: ByteArray,
        bleData: MutableLiveData<DeviceEvent>
    ): DeviceEvent? {
        val rawDeviceName = result.decodeToString()
        // Strip NUL padding around the name
        val deviceName = rawDeviceName.trim { it == '\u0000' }.toString()
        Log.d(TAG, "[handle] Read device name=$deviceName" )

        launch {
            deviceRepository.saveDeviceName(
                profile.macAddress,
                deviceName,
            )
        }
        // We are consuming these events and not propagating
        return null
    }
    companion object {
        private const val TAG = "DeviceNameCharacteristicHandler"
    }
}

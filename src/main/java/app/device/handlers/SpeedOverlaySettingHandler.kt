/*
 * Reads a one-byte on/off flag for the speed overlay and stores it as DeviceSetting.SpeedOverlay
 * for the device's MAC address through StreamController. An empty payload is rejected before any
 * byte is read. A reading of 0 stores false, 1 stores true, and any other value is only logged.
 * The store is launched on the Default dispatcher and handle always returns null, so the setting
 * reaches the app only through the repository.
 */
package app.device.handlers

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.device.StreamController
import app.device2.DeviceSetting
import binary.io.readUInt8
import ble.command.BleCommand2
import com.garmin.device.datatypes.DeviceProfile
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SpeedOverlaySettingHandler(
    private val profile: DeviceProfile,
    private val deviceRepository: StreamController,
) : CharacteristicHandler, CoroutineScope {

    companion object {
        private const val TAG = "SpeedOverlaySettingCharacteristicHandler"
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default

    override fun handle(
        command: BleCommand2,
        result: ByteArray,
        bleData: MutableLiveData<DeviceEvent>
    ): DeviceEvent? {
        // The guard runs first, so index 0 is read only when a byte exists. Returning here leaves
        // the stored setting unchanged.
        if (result.isEmpty()) {
            Log.e(TAG, "handle: Error reading Speed Overlay Setting characteristic value, empty result ByteArray")
            return null
        }

        val reading = result.readUInt8(0)
        // Only 0 and 1 are accepted. For example, a reading of 2 falls to else, and no update is
        // launched.
        when (reading) {
            0 -> {
                Log.d(TAG, "handle: Speed Overlay Setting is DISABLED")
                launch { deviceRepository.updateDeviceSetting(profile.macAddress, DeviceSetting.SpeedOverlay(false)) }
            }
            1 -> {
                Log.d(TAG, "handle: Speed Overlay Setting is ENABLED")
                launch { deviceRepository.updateDeviceSetting(profile.macAddress, DeviceSetting.SpeedOverlay(true)) }
            }
            else -> Log.e(TAG, "handle: Invalid Speed Overlay Setting characteristic value = $reading")
        }



        return null
    }

}

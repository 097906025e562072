/*
 * Reads the vehicle speed overlay setting from the first byte of its characteristic and stores it
 * through StreamController under the profile's MAC address. 0 stores VehicleSpeedOverlay(false)
 * and 1 stores VehicleSpeedOverlay(true). Any other value is logged as an error and nothing is
 * stored. Each store runs in a Dispatchers.Default coroutine, and handle always returns null
 * without posting to bleData.
 */
package app.device.handlers

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.device.StreamController
import ble.command.BleCommand2
import binary.io.readUInt8
import com.garmin.device.datatypes.DeviceProfile
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VehicleSpeedOverlaySettingCharacteristicHandler(
    private val profile: DeviceProfile,
    private val deviceRepository: StreamController,
) : CharacteristicHandler, CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default

    override fun handle(
        command: BleCommand2,
        result: ByteArray,
        bleData: MutableLiveData<DeviceEvent>,
    ): DeviceEvent? {
        val vehicleSpeedOverlaySettingValue = result.readUInt8(0)

        // Only the first byte decides the branch; any trailing bytes are ignored.
        when (vehicleSpeedOverlaySettingValue) {
            0x00 -> {
                Log.d("VehicleSpeedOverlaySettingCharacteristicHandler", "handle: Vehicle Speed Overlay Setting is DISABLED")

                // launch returns at once, so the setting may be stored after handle has already
                // returned.
                launch {
                    deviceRepository.updateDeviceSetting(
                        profile.macAddress,
                        app.device2.DeviceSetting.VehicleSpeedOverlay(false),
                    )
                }
            }

            0x01 -> {
                Log.d("VehicleSpeedOverlaySettingCharacteristicHandler", "handle: Vehicle Speed Overlay Setting is ENABLED")

                launch {
                    deviceRepository.updateDeviceSetting(
                        profile.macAddress,
                        app.device2.DeviceSetting.VehicleSpeedOverlay(true),
                    )
                }
            }

            else -> Log.e("VehicleSpeedOverlaySettingCharacteristicHandler", "handle: Invalid Vehicle Speed Overlay Setting characteristic value = $vehicleSpeedOverlaySettingValue")
        }

        return null
    }
}

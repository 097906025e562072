/*
 * Decodes the location-overlay characteristic from its first byte and records it as
 * DeviceSetting.LocationOverlay for the device's MAC address. The flow matches the other setting
 * handlers: validate the payload, map 0 or 1 to a flag, then write through StreamController in a
 * coroutine launched on Dispatchers.Default. Nothing is returned to the caller; handle yields null
 * in every branch.
 */
package app.device.handlers

import android.util.Log
import app.device.StreamController
import app.device2.DeviceSetting
import binary.io.readUInt8
import ble.command.BleCommand2
import com.garmin.device.datatypes.DeviceProfile
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class LocationOverlaySettingHandler(
    private val profile: DeviceProfile,
    private val deviceRepository: StreamController
) : CoroutineScope,
    CharacteristicHandler {
    /**
     * Each launch runs on the shared Default pool, so updates from back-to-back reads are not
     * ordered relative to each other.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default

    override fun handle(
        command: BleCommand2,
        result: ByteArray,
        bleData: MutableLiveData<DeviceEvent?>
    ): DeviceEvent? {

        // An empty result would leave nothing at index 0, so it is rejected before the read.
        if (result.isEmpty()) {
            Log.e(
                "LocationOverlaySettingCharacteristicHandler",
                "handle: Error reading Location Overlay Setting characteristic value, empty result ByteArray"
            )
            return null
        }

        val value = result.readUInt8(0)

        // The decoded byte is matched directly: 0 gives enabled = false, 1 gives enabled = true.
        when (value) {
            0 -> {
                Log.d(
                    "LocationOverlaySettingCharacteristicHandler",
                    "handle: Location Overlay Setting is DISABLED"
                )
                launch {
                    deviceRepository.updateDeviceSetting(
                        profile.macAddress,
                        DeviceSetting.LocationOverlay(enabled = false)
                    )
                }
            }

            1 -> {
                Log.d(
                    "LocationOverlaySettingCharacteristicHandler",
                    "handle: Location Overlay Setting is ENABLED"
                )
                launch {
                    deviceRepository.updateDeviceSetting(
                        profile.macAddress,
                        DeviceSetting.LocationOverlay(enabled = true)
                    )
                }
            }

            else -> {
                // Values outside 0 and 1, such as 3, are logged without any repository update.
                Log.e(
                    "LocationOverlaySettingCharacteristicHandler",
                    "handle: Location Overlay Detection Setting characteristic value = $value"
                )
            }
        }

        return null
    }
}

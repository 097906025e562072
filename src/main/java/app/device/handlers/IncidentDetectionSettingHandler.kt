/*
 * Turns a one-byte incident-detection characteristic read into a stored
 * DeviceSetting.IncidentDetection for this device's MAC address. handle checks the payload, maps
 * byte 0 to a boolean and sends the write to StreamController in a coroutine on
 * Dispatchers.Default, so the update finishes after handle returns. It always returns null and
 * never posts to bleData.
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

class IncidentDetectionSettingHandler(
    private val profile: DeviceProfile,
    private val deviceRepository: StreamController
) : CoroutineScope, CharacteristicHandler {
    /**
     * Default is a thread pool, so two reads handled close together start independent coroutines
     * whose updates may land in either order.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default

    override fun handle(
        command: BleCommand2,
        result: ByteArray,
        bleData: MutableLiveData<DeviceEvent?>
    ): DeviceEvent? {

        // With no byte 0 to read, the handler logs and leaves the stored setting unchanged.
        if (result.isEmpty()) {
            Log.e(
                "IncidentDetectionSettingCharacteristicHandler",
                "handle: Error reading Incident Detection Setting characteristic value, empty result ByteArray"
            )
            return null
        }

        // Only the first byte is decoded; any further bytes are ignored.
        val value = result.readUInt8(0)

        when (value.toInt()) {
            0 -> {
                Log.d(
                    "IncidentDetectionSettingCharacteristicHandler",
                    "handle: Incident Detection Setting is DISABLED"
                )
                launch {
                    deviceRepository.updateDeviceSetting(
                        profile.macAddress,
                        DeviceSetting.IncidentDetection(enabled = false)
                    )
                }
            }

            1 -> {
                Log.d(
                    "IncidentDetectionSettingCharacteristicHandler",
                    "handle: Incident Detection Setting is ENABLED"
                )
                launch {
                    deviceRepository.updateDeviceSetting(
                        profile.macAddress,
                        DeviceSetting.IncidentDetection(enabled = true)
                    )
                }
            }

            else -> {
                // Any other byte, for example 2 or 255, is only logged, and the previously stored
                // setting stays as it was.
                Log.e(
                    "IncidentDetectionSettingCharacteristicHandler",
                    "handle: Invalid Incident Detection Setting characteristic value = $value"
                )
            }
        }

        return null
    }
}

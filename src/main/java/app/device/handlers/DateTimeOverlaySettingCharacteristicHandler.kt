/*
 * Reads the first byte of a characteristic value as an on/off date-time overlay flag and stores it
 * for this device's MAC address through the StreamController. The store runs in a coroutine on
 * Dispatchers.Default. Values other than 0 or 1 are only logged, and handle returns null in every
 * case, so bleData is never touched.
 */
package app.device.handlers

import android.util.Log
import ble.command.BleCommand2
import binary.io.readUInt8
import com.garmin.device.datatypes.DeviceProfile
import androidx.lifecycle.MutableLiveData
import app.device.StreamController
import app.device2.DeviceSetting
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class DateTimeOverlaySettingCharacteristicHandler(
    private val profile: DeviceProfile,
    private val deviceRepository: StreamController
):  CharacteristicHandler, CoroutineScope {
    /**
     * The context holds only a dispatcher and no Job, so each launched coroutine runs on its own,
     * and nothing in this class can cancel them as a group.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default

    override fun handle(
        command: BleCommand2,
        result: ByteArray,
        bleData: MutableLiveData<DeviceEvent>
    ): DeviceEvent? {
        // Only the first byte is read; any further bytes in the value are ignored.
        val dateTimeOverlaySetting = result.readUInt8(0)
        when (dateTimeOverlaySetting) {
            0 -> {
                Log.d(TAG, "handle: Date Time Overlay Setting is DISABLED")
                // launch returns at once, so handle does not wait for the repository update to
                // finish before returning.
                launch {
                    deviceRepository.updateDeviceSetting(
                        profile.macAddress,
                        DeviceSetting.DateTimeOverlay(false)
                    )
                }
            }
            1 -> {
                Log.d(TAG, "handle: Date Time Overlay Setting is ENABLED")
                launch {
                    deviceRepository.updateDeviceSetting(
                        profile.macAddress,
                        DeviceSetting.DateTimeOverlay(true)
                    )
                }
            }

            else -> {
                Log.e(TAG, "handle: Date Time Overlay Detection Setting characteristic value = $dateTimeOverlaySetting" )
            }
        }
        // We are consuming these events and not propagating.
        return null
    }
    companion object {
        const val TAG = "DateTimeOverlaySettingCharacteristicHandler"
    }
}

/*
 * Decodes a one-byte speed unit reading, 0 for metric and 1 for imperial, and saves it as a device
 * setting for the profile's MAC address through StreamController. An empty payload stops handling
 * early. An unknown byte is logged once in the when and again at the elvis, and nothing is saved.
 * The save is launched on the Default dispatcher, and handle returns null in every case.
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

class SpeedUnitsHandler(
    private val profile: DeviceProfile,
    private val deviceRepository: StreamController,
) : CharacteristicHandler, CoroutineScope {

    companion object {
        private const val TAG = "SpeedUnitsCharacteristicHandler"
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default

    override fun handle(
        command: BleCommand2,
        result: ByteArray,
        bleData: MutableLiveData<DeviceEvent>
    ): DeviceEvent? {

        // Checked before reading index 0, so an empty payload only logs and no setting is touched.
        if (result.isEmpty()) {
            Log.e(TAG, "[handle] Error reading Speed Units characteristic value, empty result ByteArray")
            return null
        }

        // Speed Units
        val reading = result.readUInt8(0).toByte()
        Log.d(TAG, "[handle] Read Speed Units characteristic value: $reading")
        // reading is already a Byte here. Branch keys are written as toByte() so the comparison is
        // Byte to Byte. For example, 0x01 selects Imperial.
        val fromReading = when (reading.toByte()) {
            0x00.toByte() -> DeviceSetting.SpeedUnits.Metric
            0x01.toByte() -> DeviceSetting.SpeedUnits.Imperial
            else -> {
                Log.e(TAG, "[handle] Invalid Speed Units characteristic value: $reading")
                null
            }
        }
        // launch returns a non-null Job, so the elvis error is logged only when fromReading is
        // null, right after the invalid-value log.
        fromReading?.let { speedUnits ->
            launch { deviceRepository.updateDeviceSetting(profile.macAddress, speedUnits) }
        } ?: Log.e(TAG, "[handle] Error reading Speed Units characteristic value")

        return null
    }


}

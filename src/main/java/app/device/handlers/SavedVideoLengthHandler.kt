package app.device.handlers

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.device.StreamController
import app.device2.DeviceSetting
import app.ble.TimeoutDuration
import ble.command.BleCommand2
import binary.io.readUInt8
import com.garmin.device.datatypes.DeviceProfile
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Reads the saved video length from the device and stores it in the device repository
 *
 */
class SavedVideoLengthHandler(private val profile: DeviceProfile, private val deviceRepository: StreamController): CharacteristicHandler, CoroutineScope {

    override val coroutineContext: CoroutineContext = Dispatchers.Default

    /**
     * Reads the saved video length of the connected bluetooth device and stores it as a device setting.
     */
    override fun handle(command: BleCommand2, result: ByteArray, bleData: MutableLiveData<DeviceEvent>): DeviceEvent? {

        // The length code is one unsigned byte at offset 0, so it ranges from 0 to 255.
        val savedVideoLengthCode = result.readUInt8(0)
        Log.d("SavedVideoLengthCharacteristicHandler", "[handle] Read Saved Video Length characteristic value: $savedVideoLengthCode")

        // Check if the HEX value is valid
        val timeoutDuration = TimeoutDuration.fromCode(savedVideoLengthCode.toByte())
        // Codes that TimeoutDuration does not recognise are logged and dropped, and no setting is
        // stored for them.
        if (timeoutDuration == null) {
            Log.e("SavedVideoLengthCharacteristicHandler", "[handle] Invalid Saved Video Length characteristic value: $savedVideoLengthCode")
            return null
        }
        // Store the setting asynchronously
        launch {
            // This runs on Dispatchers.Default, so handle returns before the setting is stored.
            deviceRepository.updateDeviceSetting(profile.macAddress, DeviceSetting.SavedVideoLength(timeoutDuration))
        }
        // Nothing is posted to bleData. The value reaches consumers only through the repository.
        return null
    }
}

/*
 * Maps the first byte of a characteristic value to a time format, 0 for 24-hour and 1 for 12-hour,
 * and saves it for this device's MAC address on a Default-dispatcher coroutine. Any other value
 * logs two errors and stores nothing. handle always returns null.
 */
package app.device.handlers

import android.util.Log
import ble.command.BleCommand2
import androidx.lifecycle.MutableLiveData
import app.device.StreamController
import app.device2.DeviceSetting
import binary.io.readUInt8
import com.garmin.device.datatypes.DeviceProfile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class TimeFormatCharacteristicHandler(
    private val profile: DeviceProfile,
    private val deviceRepository: StreamController
):  CharacteristicHandler, CoroutineScope {
    /**
     * The context has a dispatcher but no Job, so launched saves cannot be cancelled together
     * through this scope.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default

    override fun handle(
        command: BleCommand2,
        result: ByteArray,
        bleData: MutableLiveData<DeviceEvent>
    ): DeviceEvent? {
        val rawStatus = result.readUInt8(0).toByte()

        Log.d(TAG, "[handle] Read Time Format characteristic value: $rawStatus" )

        val timeFormat: DeviceSetting.TimeFormat? = when(rawStatus) {
            0.toByte() -> DeviceSetting.TimeFormat.Hour24
            1.toByte() -> DeviceSetting.TimeFormat.Hour12
            else -> {
                Log.e(TAG, "[handle] Invalid Time Format characteristic value: $rawStatus")
                null
            }
        }
        // job is null exactly when the byte was not recognised, which triggers the second error
        // log below.
        val job = timeFormat?.let {
            launch {
                deviceRepository.updateDeviceSetting(
                    profile.macAddress,
                    it,
                )
            }
        }
        if (job == null) {
            Log.e(TAG, "[handle] Error reading Time Format characteristic value")
        }
        return null
    }
    companion object {
        const val TAG = "TimeFormatCharacteristicHandler"
    }
}

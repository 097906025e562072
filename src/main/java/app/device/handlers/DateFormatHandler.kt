/*
 * Decodes a one-byte date format reading and stores it as a device setting through
 * StreamController, keyed by the profile's MAC address. Readings 1, 2 and 3 map to day-month-year,
 * month-day-year and year-month-day. Any other value is logged twice and nothing is stored. The
 * store is launched on the Default dispatcher, so handle returns null before the update finishes
 * and never emits a DeviceEvent.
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

class DateFormatHandler(
    private val profile: DeviceProfile,
    private val deviceRepository: StreamController,
) : CharacteristicHandler, CoroutineScope {

    companion object {
        private const val TAG = "DateFormatCharacteristicHandler"
    }

    /**
     * The context holds no Job, so each launch has no parent, and updates from successive readings
     * may run in parallel on Default.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default

    override fun handle(
        command: BleCommand2,
        result: ByteArray,
        bleData: MutableLiveData<DeviceEvent>,
    ): DeviceEvent? {

        val reading = result.readUInt8(0).toByte()
        Log.d(TAG, "[handle] Read Date Format characteristic value: $reading")

        val fromReading = when (reading.toByte()) {
            0x02.toByte() -> DeviceSetting.DateFormat2.MonthDayYear
            0x01.toByte() -> DeviceSetting.DateFormat2.DayMonthYear
            0x03.toByte() -> DeviceSetting.DateFormat2.YearMonthDay
            else -> {
                Log.e(TAG, "[handle] Invalid Date Format characteristic value: $reading")
                null
            }
        }
        // When fromReading is null, let is skipped and the elvis logs a second error. When it is
        // non-null, let returns the launched Job, so the elvis branch is not taken.
        fromReading?.let { dateFormat ->
            launch { deviceRepository.updateDeviceSetting(profile.macAddress, dateFormat) }
        } ?: Log.e(TAG, "[handle] Error reading Date Format characteristic value")

        return null
    }

}

/*
 * Turns the ANT GPS source present read into an alternative GPS source setting and stores it for
 * the device's MAC address through the stream controller. The handler returns no event, and the
 * store runs as a coroutine on the main dispatcher, so handle returns without waiting for it.
 */
package app.device.handlers

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.device.StreamController
import ble.command.BleCommand2
import binary.io.readUInt8
import com.garmin.device.datatypes.DeviceProfile
import app.device2.DeviceSetting
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

internal class AntGpsSourcePresentCharacteristicHandler(
    private val profile: DeviceProfile,
    private val deviceRepository: StreamController,
) : CharacteristicHandler, CoroutineScope {

    override val coroutineContext: CoroutineContext =
        Dispatchers.Main

    override fun handle(
        command: BleCommand2,
        result: ByteArray,
        bleData: MutableLiveData<DeviceEvent?>,
    ): DeviceEvent? {
        val antGpsSourceByte = result.readUInt8(0)
        Log.d(TAG, "[handle] Read ANT GPS Source Present characteristic value: $antGpsSourceByte")
        // Only the value 1 means present; 0, 2 or any other value gives false.
        val value = DeviceSetting.AlternativeGpsSource(antGpsSourceByte == 1)
        launch {
            deviceRepository.updateDeviceSetting(profile.macAddress, value)
        }
        return null
    }

    companion object {
        private const val TAG = "AntGPSSourcePresentCharacteristicHandler"
    }
}

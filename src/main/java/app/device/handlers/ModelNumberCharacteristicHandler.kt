/*
 * Decodes the model number read as text, saves it for the device as both its model number and its
 * product number, and hands back a model number event. An empty read is logged and yields null
 * with nothing saved.
 */
package app.device.handlers

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.device.StreamController
import ble.command.BleCommand2
import com.garmin.device.datatypes.DeviceProfile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

internal class ModelNumberCharacteristicHandler(
    private val profile: DeviceProfile,
    private val deviceRepository: StreamController,
) : CharacteristicHandler, CoroutineScope {

    override val coroutineContext: CoroutineContext =
        Dispatchers.Main + SupervisorJob()

    override fun handle(
        command: BleCommand2,
        result: ByteArray,
        bleData: MutableLiveData<DeviceEvent?>,
    ): DeviceEvent? {
        if (result.isEmpty()) {
            Log.e(TAG, "[handle] Error reading model number characteristic value, empty result ByteArray")
            return null
        }
        // Decoding is UTF-8, and NUL characters are stripped from both ends, so the bytes for "AB"
        // followed by two zero bytes give "AB".
        val trimmedString = result.decodeToString().trim(0.toChar())
        val modelNumberResult = DeviceEvent.ModelNumber(trimmedString)
        Log.d(TAG, "[handle] Read model number=$trimmedString")
        // Both saves run in order inside one main-dispatcher coroutine, and the return below does
        // not wait for them.
        launch {
            deviceRepository.saveModelNumber(
                profile.macAddress,
                profile.deviceName,
                modelNumber = trimmedString
            )
            deviceRepository.saveProductNumber(
                profile.macAddress,
                profile.deviceName,
                trimmedString
            )
        }
        return modelNumberResult
    }

    companion object {
        private const val TAG = "ModelNumCharactHandler"
    }
}

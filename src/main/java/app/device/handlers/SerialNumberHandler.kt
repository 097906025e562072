package app.device.handlers

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.device.StreamController
import ble.command.BleCommand2
import com.garmin.device.datatypes.DeviceProfile
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Reads the serial number from the device and stores it in the device repository
 */
class SerialNumberHandler(private val profile: DeviceProfile, private val deviceRepository: StreamController) : CharacteristicHandler, CoroutineScope {

    /**
     * The context is rebuilt on each access from Default and the one shared job.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default + scope

    /**
     * The SupervisorJob keeps one failed update from cancelling later launches in this scope.
     */
    private val scope = SupervisorJob()

    /**
     * Reads the serial number of the connected device, stripping leading and trailing NUL characters,
     * and stores it for the device.
     */

    override fun handle(command: BleCommand2, result: ByteArray, bleData: MutableLiveData<DeviceEvent>): DeviceEvent? {

        val serialNumber = result.decodeToString().trim { it == '\u0000' }.toString()
        Log.d("SerialNumCharactHandler", "[handle] Read serial number=$serialNumber")
        launch {
            deviceRepository.saveSerialNumber(profile.macAddress, profile.deviceName, serialNumber)
        }
        return null
    }
}

/*
 * Decodes the payload as US-ASCII text and strips NUL characters from both ends, so 1.2 followed
 * by two NULs becomes 1.2 while NULs in the middle stay. It then saves the text through
 * StreamController, keyed by the profile's MAC address and device name. The save runs in a
 * Dispatchers.Default coroutine. handle returns null and posts no event.
 */
package app.device.handlers

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.device.StreamController
import ble.command.BleCommand2
import com.garmin.device.datatypes.DeviceProfile
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FirmwareRevisionCharacteristicHandler(
    private val profile: DeviceProfile,
    private val deviceRepository: StreamController,
) : CharacteristicHandler,
    CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default

    override fun handle(command: BleCommand2, result: ByteArray, bleData: MutableLiveData<DeviceEvent>): DeviceEvent? {
        val firmwareRevision = String(result, Charsets.US_ASCII).trim { it == '\u0000' }
        Log.d("FirmwareRevisionCharacteristicHandler", "handle: read firmwareRevision=$firmwareRevision")

        launch { deviceRepository.saveFirmwareRevision(profile.macAddress, profile.deviceName, firmwareRevision) }
        return null
    }
}

/*
 * Maps the first byte of the video-recording-quality characteristic to a VideoMode and stores it
 * as DeviceSetting.VideoQuality for the device's MAC address. The repository write runs in a
 * coroutine under a SupervisorJob on Dispatchers.Default, and handle returns null whether or not a
 * mode matched.
 */
package app.device.handlers

import android.util.Log
import app.ble.VideoMode
import app.device.StreamController
import app.device2.DeviceSetting
import binary.io.readUInt8
import ble.command.BleCommand2
import com.garmin.device.datatypes.DeviceProfile
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class VideoRecordingQualityHandler(
    private val profile: DeviceProfile,
    private val deviceRepository: StreamController
) : CoroutineScope,
    CharacteristicHandler {
    /**
     * Under a SupervisorJob, one failed update does not cancel this job, so later launches from
     * the scope still run.
     */
    private val job = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default + job

    override fun handle(
        command: BleCommand2,
        result: ByteArray,
        bleData: MutableLiveData<DeviceEvent?>
    ): DeviceEvent? {

        if (result.isEmpty()) {
            Log.e(
                "VideoRecordingQualityCharacteristicHandler",
                "[handle] Error reading video recording quality characteristic value, empty result ByteArray"
            )
            return null
        }

        val value = result.readUInt8(0)

        // A null from fromCode skips this block and falls through to the mismatch log.
        VideoMode.fromCode(value.toByte())?.let { qualityConfig ->
            Log.d(
                "VideoRecordingQualityCharacteristicHandler",
                "[handle] Read video recording quality characteristic, qualityConfig=$qualityConfig"
            )
            launch {
                deviceRepository.updateDeviceSetting(
                    profile.macAddress,
                    DeviceSetting.VideoQuality(config = qualityConfig)
                )
            }
            // Returning here keeps the mismatch error below for the no-match path only.
            return null
        }

        Log.e(
            "VideoRecordingQualityCharacteristicHandler",
            "[handle] Couldn't match quality configuration to read characteristic value."
        )
        return null
    }
}

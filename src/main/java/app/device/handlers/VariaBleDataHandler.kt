/*
 * Routes each BLE characteristic result to the CharacteristicHandler registered under its type
 * key, and collects their events in one LiveData. handleResult looks up the handler and rejects
 * missing handlers and empty payloads. Otherwise it returns whatever the handler returns. The
 * handlers shown return null and deliver through the shared liveData instead. create builds the
 * fixed key-to-handler table, so a new characteristic needs both a VariaBehavior key and an entry
 * there.
 */
package app.device.handlers

import android.util.Log
import android.util.SparseArray
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ble.DeviceController
import app.ble.VariaBehavior
import app.device.StreamController
import app.protocol.bytes.PayloadParser
import app.protocol.bytes.TargetRecordParser
import app.radar.systemstate.SystemStateManager
import com.garmin.device.datatypes.DeviceProfile
import ble.command.BleCommand2

class VariaBleDataHandler(
    private val handlers: SparseArray<CharacteristicHandler>,
): DataHandler {
    /**
     * A single sink shared by every handler. observeItems hands it out typed as LiveData, so
     * observers get no setter.
     */
    private val liveData = MutableLiveData<DeviceEvent>()

    override fun observeItems(): LiveData<DeviceEvent> = liveData

    override fun handleResult(command: BleCommand2, result: ByteArray, typeKey: Int): DeviceEvent? {
        // SparseArray gives null for an unregistered key, which leads to the first branch.
        val handler = handlers[typeKey]
        return if (handler == null) {
            Log.e("VariaBleDataHandler", "[handleBleCharacteristic] Missing CharacteristicHandler for typeKey=$typeKey")
            null
        } else if (result.isNotEmpty()) {
            handler.handle(command, result, liveData)
        } else {
            Log.e("VariaBleDataHandler", "[handleBleCharacteristic] empty result ByteArray for typeKey=$typeKey")
            null
        }
    }

    companion object {
        /**
         * A data handler with one characteristic handler under each key that [VariaBehavior]
         * routes results to. The eRTL read and write characteristics arrive under LATITUDE and
         * LONGITUDE.
         */
        fun create(
            profile: DeviceProfile,
            deviceRepository: StreamController,
            deviceController: DeviceController,
            systemStateManager: SystemStateManager,
            dataFlowTimeoutMillis: LiveData<Long>,
        ): VariaBleDataHandler = VariaBleDataHandler(SparseArray<CharacteristicHandler>().apply {
            // Each key gets its own new handler instance, and many of them share profile and
            // deviceRepository. SparseArray.put replaces an existing entry, so if two keys were
            // equal the later put would win.
            put(VariaBehavior.BATTERY_LEVEL, BattLevelCharactHandler())
            put(VariaBehavior.MODEL_NUMBER, ModelNumberCharacteristicHandler(profile, deviceRepository))
            put(VariaBehavior.SERIAL_NUMBER, SerialNumberHandler(profile, deviceRepository))
            put(VariaBehavior.DEVICE_NAME, DeviceNameCharacteristicHandler(profile, deviceRepository))
            // Only the radar handler receives deviceController, the two parsers,
            // dataFlowTimeoutMillis and systemStateManager.
            put(VariaBehavior.GNSS_LOCATION_SOLUTION, RadarMeasCharacteristicHandler(deviceController, PayloadParser(), TargetRecordParser(), dataFlowTimeoutMillis, systemStateManager))
            put(VariaBehavior.WIFI_ENABLED, WiFiOnOffCharacteristicHandler())
            put(VariaBehavior.NETWORK_INFO, NetworkInfoCharacteristicHandler())
            put(VariaBehavior.AUDIO_RECORDING_ENABLED, AudioRecordingCharacteristicHandler(profile, deviceRepository))
            put(VariaBehavior.RESOLUTION_FRAME_RATE, VideoRecordingQualityHandler(profile, deviceRepository))
            put(VariaBehavior.RTC_DATE_TIME, RtcDateTimeCharacteristicHandler())
            put(VariaBehavior.UTC_OFFSET, UtcTimeZoneOffsetCharacteristicHandler())
            put(VariaBehavior.INCIDENT_DETECTION_SETTING, IncidentDetectionSettingHandler(profile, deviceRepository))
            put(VariaBehavior.FIRMWARE_REVISION, FirmwareRevisionCharacteristicHandler(profile, deviceRepository))
            put(VariaBehavior.LOCATION_OVERLAY_SETTING, LocationOverlaySettingHandler(profile, deviceRepository))
            put(VariaBehavior.SPEED_OVERLAY_SETTING, SpeedOverlaySettingHandler(profile, deviceRepository))
            put(VariaBehavior.RECORDING_MODE, RecordingModeCharacteristicHandler(profile, deviceRepository))
            put(VariaBehavior.ANT_GPS_SOURCE_PRESENT, AntGpsSourcePresentCharacteristicHandler(profile, deviceRepository))
            put(VariaBehavior.SAVED_VIDEO_LENGTH, SavedVideoLengthHandler(profile, deviceRepository))
            put(VariaBehavior.VIDEO_STATUS, VideoStatusHandler())
            put(VariaBehavior.SD_ERROR, SdCardErrorHandler())
            put(VariaBehavior.FORMAT_SD, FormatSdCardCharacteristicHandler())
            put(VariaBehavior.SPEED_UNITS, SpeedUnitsHandler(profile, deviceRepository))
            put(VariaBehavior.DATE_TIME_OVERLAY_SETTING, DateTimeOverlaySettingCharacteristicHandler(profile, deviceRepository))
            put(VariaBehavior.DATE_FORMAT_SETTING, DateFormatHandler(profile, deviceRepository))
            put(VariaBehavior.TIME_FORMAT_SETTING, TimeFormatCharacteristicHandler(profile, deviceRepository))
            put(VariaBehavior.SNAPSHOT_STATUS, SnapshotStatusHandler())
            put(VariaBehavior.CAMERA_RECORDING_TRIGGERED_BY_RADAR, CameraRecordingHandler())
            put(VariaBehavior.INCIDENT_DETECTION_EVENT, IncidentDetectionEventCharacteristicHandler())
            put(VariaBehavior.BATTERY_CHARGING_STATUS, BatteryChargingStateCharacteristicHandler())
            put(VariaBehavior.LATITUDE, DeviceStatusCharacteristicHandler())
            put(VariaBehavior.LONGITUDE, ErtlWriteCharacteristicHandler())
            // Last entry. The table cannot change after create returns, because the SparseArray is
            // held privately by the constructed handler.
            put(VariaBehavior.VEHICLE_SPEED_OVERLAY, VehicleSpeedOverlaySettingCharacteristicHandler(profile, deviceRepository))
        })
    }
}

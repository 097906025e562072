package devicemanager

import androidx.lifecycle.LiveData
import app.ble.AuthMode
import app.ble.DeviceController
import app.ble.TimeoutDuration
import app.ble.VideoMode
import app.ble.WiFiConnectionState
import app.ble2.ScanState
import app.device2.Device
import app.device2.DeviceSetting
import app.device2.DeviceSettings
import app.device2.DeviceSoftwareUpdateInfo
import app.device2.UpdateResult
import app.di.Event
import app.flash.BlePeripheral
import app.model.MediaFile2
import app.softwareupdate.UpdateManager
import app.storage.DownloadManager
import app.storage.UploadState2
import com.garmin.android.apps.variamobile.domain.connection.ertl.LightMode
import com.garmin.android.apps.variamobile.presentation.media.MediaFilter
import kotlinx.coroutines.flow.Flow

/**
 * Contract for controlling and observing the connected device: pairing, the BLE connection, the
 * camera's settings and Wi-Fi, the lights, media and software updates. The screens, workers and
 * view models reach the device through this type; several of them name the same operation
 * differently, so some members are aliases of others.
 */
interface DeviceManager2 {

    // Pairing

    fun resetBlePairing()

    fun startBleScan()

    fun scanEvents(): Flow<ScanState>

    /** Connects to the device found while scanning. */
    fun connect(deviceAddress: String)

    fun disconnect()

    fun unpairDevice()

    // Connection

    fun observeConnectionState(): LiveData<DeviceController.ConnectionStatus>

    /**
     * This is the source of every connection-status alias below; implementations only provide this
     * one.
     */
    val connectionStatus: LiveData<DeviceController.ConnectionStatus>

    /**
     * connectionStatus(), connectionStatusLiveData, bleDeviceState, connectionStatusFlow,
     * currentConnectionState, observeSensorData and deviceSource all return this same LiveData,
     * whatever their names say.
     */
    fun connectionStatus(): LiveData<DeviceController.ConnectionStatus> = connectionStatus

    val connectionStatusLiveData: LiveData<DeviceController.ConnectionStatus> get() = connectionStatus

    val bleDeviceState: LiveData<DeviceController.ConnectionStatus> get() = connectionStatus

    fun connectionStatusFlow(): LiveData<DeviceController.ConnectionStatus> = connectionStatus

    fun currentConnectionState(): LiveData<DeviceController.ConnectionStatus> = connectionStatus

    /**
     * Despite its name, this returns the connection status, not sensor data.
     */
    fun observeSensorData(): LiveData<DeviceController.ConnectionStatus> = connectionStatus

    fun deviceSource(): LiveData<DeviceController.ConnectionStatus> = connectionStatus

    val isBusy: Boolean

    fun reconnectDevice()

    /** The photo screen's capture: the camera takes a snapshot. */
    fun reconnect()

    // The radar home screen

    /** Turns the radar notifications on. */
    fun initialize()

    /** Reads the radar's device information and battery again. */
    fun refresh()

    /** True while the device is connected and streams its data. */
    fun isEnabled(): Boolean

    /** The camera's settings are read on every connection; this reads the radar's part again. */
    fun refreshCameraSettings() = refresh()

    /** Reads the camera's recording status and SD card state again. */
    fun refreshCameraStorage() = startDeviceMonitoring()

    /** Reads the setting that camera firmware 5.10 brings: the vehicle speed overlay. */
    fun enableExtendedCameraFeatures()

    // The selected device

    /** The selected device; it follows later changes of the selection. */
    val radarStatus: Flow<Device?>

    /** The selected device as stored, or null when none is selected. */
    suspend fun requestDevice(): Device?

    suspend fun getDevice(): Device? = requestDevice()

    /**
     * syncSettings, getDevice, currentDevice and getConnectedDevice only return requestDevice().
     * They give null when no device is selected.
     */
    suspend fun syncSettings(): Device? = requestDevice()

    suspend fun currentDevice(): Device? = requestDevice()

    suspend fun getConnectedDevice(): Device? = requestDevice()

    /** The camera settings of the selected device, as last read from it. */
    fun getDeviceSettingFlow(): Flow<DeviceSettings?>

    /**
     * statusFlow, deviceSettings and deviceSettingsFlow are all getDeviceSettingFlow() and may
     * emit null.
     */
    val statusFlow: Flow<DeviceSettings?> get() = getDeviceSettingFlow()

    val deviceSettings: Flow<DeviceSettings?> get() = getDeviceSettingFlow()

    fun deviceSettingsFlow(): Flow<DeviceSettings?> = getDeviceSettingFlow()

    // Camera settings

    fun setVideoMode(videoMode: VideoMode)

    fun setSavedVideoLength(length: TimeoutDuration)

    fun setRecordingMode(mode: AuthMode)

    fun setSpeedUnits(speedUnits: DeviceSetting.SpeedUnits)

    fun setDateFormat(dateFormat: DeviceSetting.DateFormat2)

    fun setTimeFormat(timeFormat: DeviceSetting.TimeFormat)

    fun setLightsEnabled(enabled: Boolean)

    fun setIncidentDetectionEnabled(enabled: Boolean)

    fun setGpsOverlayEnabled(enabled: Boolean)

    fun setSpeedOverlayEnabled(enabled: Boolean)

    fun setVehicleOverlayEnabled(enabled: Boolean)

    fun setDateTimeOverlayEnabled(enabled: Boolean)

    fun setTaillightEnabled(enabled: Boolean)

    /** Sends the password the camera asked for. */
    fun writePayload(payload: ByteArray)

    /** Starts the notifications of the camera's recording and snapshot status. */
    fun startDeviceMonitoring()

    fun startCapture()

    // Lights

    fun setConfigBit(enabled: Boolean, config: Byte)

    fun setLightMode(peripheral: BlePeripheral, lightMode: LightMode)

    fun applyLightMode(peripheral: BlePeripheral, lightMode: LightMode)

    fun setLightModeWithDuration(peripheral: BlePeripheral, lightMode: LightMode, brightness: Int)

    fun applyLightSequence(peripheral: BlePeripheral, lightMode: LightMode, flashSteps: List<*>)

    fun updateLightModes(peripheral: BlePeripheral, lightModes: List<LightMode>)

    fun applyRotation(peripheral: BlePeripheral)

    fun requestThreatStatus(peripheral: BlePeripheral)

    fun stopThreatMode()

    fun resetTailLight()

    fun sendRotationIndex(index: Byte)

    fun moveToNextRotation()

    fun retryRotation()

    // Wi-Fi and media

    fun connectWifi()

    fun enableWifi()

    fun disconnectWifi()

    fun wifiConnectionEvents(): LiveData<Event<WiFiConnectionState>>

    /** The live preview address of the camera, or null when it has none. */
    suspend fun connect(): String?

    suspend fun loadMediaItems(vararg mediaTypes: MediaFilter): UpdateResult<Map<MediaFilter, List<MediaFile2>>>

    suspend fun deleteFiles(files: List<String>): Boolean

    fun clearMedia()

    fun stopScan()

    fun disconnectDevice()

    fun reset()

    fun shutdown()

    fun startRide()

    // Downloads and uploads

    fun queueDownload(downloadInfo: DownloadManager.DownloadInfo) = startDownload(downloadInfo)

    /**
     * queueDownload forwards here, so overriding this method covers both names.
     */
    fun startDownload(downloadInfo: DownloadManager.DownloadInfo)

    val downloadStates: LiveData<Event<DownloadManager.ActiveDownload?>>

    /**
     * Despite its name, this returns the download states, the same LiveData as downloadStates.
     */
    fun deviceStateLiveData(): LiveData<Event<DownloadManager.ActiveDownload?>> = downloadStates

    fun cancelDownload()

    fun getUploadStates(): LiveData<UploadState2>

    fun startUpload(localFilePath: String, installationPath: String?): Boolean

    fun cancelUpload()

    // Software update

    fun getSoftwareUpdateState(): LiveData<UpdateManager.UpdateState>

    /**
     * Despite its name, this returns the software update state.
     */
    fun observeRideData(): LiveData<UpdateManager.UpdateState> = getSoftwareUpdateState()

    suspend fun getLatestSoftwareUpdate(): UpdateResult<DeviceSoftwareUpdateInfo?>

    /** Looks the selected device up and hands it to the update manager, which checks for an update. */
    suspend fun refreshFirmware(): Device?

    fun installUpdate()

    /**
     * finishCalibration installs the update.
     */
    fun finishCalibration() = installUpdate()

    fun startUpdate()

    /**
     * pauseRide starts the update.
     */
    fun pauseRide() = startUpdate()

    fun finishUpdate()

    fun cancelUpdate()

    /**
     * retryConnection and startRecording both cancel the update; overriding cancelUpdate changes
     * all three.
     */
    fun retryConnection() = cancelUpdate()

    fun startRecording() = cancelUpdate()

    /** The device came back after an update with another version than the update's: the update failed. */
    fun updateFailed()

    fun setAutoOn(enabled: Boolean)

    fun setDemoMode(enabled: Boolean)
}

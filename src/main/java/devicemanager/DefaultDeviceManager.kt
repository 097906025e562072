package devicemanager

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import app.ble.AuthMode
import app.ble.DeviceController
import app.ble.MediaListSource
import app.ble.TimeoutDuration
import app.ble.VideoMode
import app.ble.WiFiConnectionState
import app.ble2.ScanState
import app.ble2.SessionController
import app.device.ListingSource
import app.device.SettingsEditor
import app.device.StreamController
import app.device2.Device
import app.device2.DeviceSetting
import app.device2.DeviceSettings
import app.device2.DeviceSoftwareUpdateInfo
import app.device2.MediaError
import app.device2.UpdateResult
import app.di.Event
import app.model.MediaFile2
import app.softwareupdate.UpdateManager
import app.storage.DownloadManager
import app.storage.UploadState2
import com.garmin.android.apps.variamobile.data.location.ShareLocationManager
import com.garmin.android.apps.variamobile.domain.connection.ertl.LightMode
import com.garmin.android.apps.variamobile.presentation.media.MediaFilter
import app.flash.BlePeripheral
import app.flash.LightRotation
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import java.io.IOException

class DefaultDeviceManager(
    private val blePairingManager: SessionController,
    private val bleConnectionManager: DeviceController,
    private val wiFiConnectionManager: MediaListSource,
    private val softwareUpdateManager: UpdateManager,
    private val shareLocationManager: ShareLocationManager,
    private val deviceRepository: StreamController,
    private val deviceMediaRepository: ListingSource,
    private val preferenceRepository: SettingsEditor,
) : DeviceManager2 {

    companion object {
        private const val TAG = "DefaultDeviceManager"
    }

    private val selectedDeviceId: LiveData<String> get() = preferenceRepository.lastKnownDeviceAddress

    override val radarStatus: Flow<Device?>
        get() = observeSelectedDevice()

    fun observeSelectedDevice(): Flow<Device?> {
        // transformLatest cancels the flow for the previous id when the selected id changes, so
        // updates from a previously selected device are not emitted; a null id is looked up as an
        // empty string.
        return selectedDeviceId.asFlow()
            .transformLatest { id ->
                emitAll(getDeviceById(id.orEmpty()))
            }
            .distinctUntilChanged()
            .conflate()
    }

    fun getDeviceById(deviceAddress: String): Flow<Device?> {
        return deviceRepository.observeDevice(deviceAddress)
    }

    override fun applyRotation(peripheral: BlePeripheral) {
        bleConnectionManager.connectPeripheral(peripheral)
    }

    /**
     * Asks the light (kind 0x00, a request: the app reads only kind 0x01 back) for its threat-mode switches, a
     * ThreatMode event, and for its modes, which tell its variant.
     */
    override fun requestThreatStatus(peripheral: BlePeripheral) {
        bleConnectionManager.writeData(byteArrayOf(0x20, 0x04, 0x00, peripheral.code))
        bleConnectionManager.writeData(byteArrayOf(0x20, 0x06, 0x00, peripheral.code, 0x02))
    }

    fun setPeripheralState(peripheral: BlePeripheral, isPaired: Boolean) {
        bleConnectionManager.setDeviceConnected(peripheral, isPaired)
    }

    override fun setConfigBit(enabled: Boolean, config: Byte) {
        bleConnectionManager.writeSetting(enabled, config)
    }

    override fun setLightMode(peripheral: BlePeripheral, lightMode: LightMode) {
        bleConnectionManager.setLightMode(peripheral, lightMode)
    }

    override fun applyLightSequence(
        peripheral: BlePeripheral,
        lightMode: LightMode,
        flashSteps: List<*>
    ) {
        bleConnectionManager.setLightModeSequence(peripheral, lightMode, flashSteps)
    }

    override fun updateLightModes(
        peripheral: BlePeripheral,
        lightModes: List<LightMode>
    ) {
        // The device always expects four rotation slots; unused ones are sent as Empty
        val finalModes = if (lightModes.size < 4) {
            lightModes.toMutableList().apply {
                repeat((4 - lightModes.size)) {
                    add(LightMode.Empty)
                }
            }
        } else {
            lightModes
        }
        bleConnectionManager.updateLightModes(peripheral, finalModes)
    }

    override fun setTimeFormat(timeFormat: DeviceSetting.TimeFormat) {
        bleConnectionManager.registerListener(timeFormat)
    }

    override fun setDateFormat(dateFormat: DeviceSetting.DateFormat2) {
        bleConnectionManager.unregisterListener(dateFormat)
    }

    override fun setSpeedUnits(speedUnits: DeviceSetting.SpeedUnits) {
        bleConnectionManager.addObserver(speedUnits)
    }

    override fun setVideoMode(videoMode: VideoMode) {
        bleConnectionManager.setStatusObserver(videoMode)
    }

    override fun setSavedVideoLength(length: TimeoutDuration) {
        bleConnectionManager.setCallback(length)
    }

    override fun setLightsEnabled(enabled: Boolean) {
        bleConnectionManager.setAudioRecordingEnabled(enabled)
    }

    override fun setIncidentDetectionEnabled(enabled: Boolean) {
        bleConnectionManager.setIncidentDetectionEnabled(enabled)
    }

    override fun setGpsOverlayEnabled(enabled: Boolean) {
        bleConnectionManager.setLocationOverlayEnabled(enabled)
    }

    override fun applyLightMode(peripheral: BlePeripheral, lightMode: LightMode) {
        bleConnectionManager.previewLightMode(peripheral, lightMode)
    }

    override fun setLightModeWithDuration(peripheral: BlePeripheral, lightMode: LightMode, brightness: Int) {
        bleConnectionManager.setLightModeLevel(peripheral, lightMode, brightness)
    }

    /**
     * Turning the light on sends the LightRotation1 value as a brightness byte; turning it off
     * marks the tail light peripheral as not connected instead.
     */
    override fun setTaillightEnabled(enabled: Boolean) {
        if (enabled) {
            val tailLightOnRotation = LightRotation.LightRotation1
            sendRotationIndex(tailLightOnRotation.index.toByte())
        } else {
            setPeripheralState(BlePeripheral.TailLight, false)
        }
    }

    override fun sendRotationIndex(index: Byte) {
        bleConnectionManager.handleByte(index)
    }

    /** The eRTL "next rotation" frame; the light answers with a NextRotation event. */
    override fun moveToNextRotation() {
        bleConnectionManager.writeData(byteArrayOf(0x20, 0x07, 0x01))
    }

    override fun retryRotation() = moveToNextRotation()

    override fun stopThreatMode() {
        bleConnectionManager.stopLightMode()
    }

    /**
     * Sends the five flash modes one after another to the tail light; the order of the calls
     * decides which mode is applied last.
     */
    override fun resetTailLight() {
        val stockLight = BlePeripheral.TailLight
        setLightMode(stockLight, LightMode.Flash1)
        setLightMode(stockLight, LightMode.Flash2)
        setLightMode(stockLight, LightMode.Flash3)
        setLightMode(stockLight, LightMode.Flash4)
        setLightMode(stockLight, LightMode.Flash5)
    }

    override fun setSpeedOverlayEnabled(enabled: Boolean) {
        bleConnectionManager.setSpeedOverlayEnabled(enabled)
    }

    override fun setVehicleOverlayEnabled(enabled: Boolean) {
        bleConnectionManager.setVehicleSpeedOverlayEnabled(enabled)
    }

    override fun setDateTimeOverlayEnabled(enabled: Boolean) {
        bleConnectionManager.setDateTimeOverlayEnabled(enabled)
    }

    /** Turns the camera's auto power-on after an update off or on again (its Wi-Fi link). */
    override fun setAutoOn(enabled: Boolean) {
        bleConnectionManager.setLedEnabled(enabled)
    }

    /** Pauses (or resumes) the radar data while an update is installed. */
    override fun setDemoMode(enabled: Boolean) {
        bleConnectionManager.setPaused(!enabled)
    }

    override fun scanEvents(): Flow<ScanState> {
        return blePairingManager.state
    }

    override fun startBleScan() {
        blePairingManager.requestScan()
    }

    override fun resetBlePairing() {
        blePairingManager.reset()
    }

    override val isBusy: Boolean
        get() = bleConnectionManager.isBusy()

    override fun observeConnectionState(): LiveData<DeviceController.ConnectionStatus> {
        return bleConnectionManager.observeConnectionState()
    }

    override val connectionStatus: LiveData<DeviceController.ConnectionStatus>
        get() = bleConnectionManager.observeConnectionState()

    override fun reconnectDevice() {
        bleConnectionManager.reconnect()
    }

    override fun reconnect() = bleConnectionManager.takeSnapshot()

    override fun initialize() = bleConnectionManager.initialize()

    override fun refresh() = bleConnectionManager.refresh()

    override fun isEnabled(): Boolean = (connectionStatus.value as? DeviceController.ConnectionStatus.KnownStatus)
        ?.connectionState is ble.connection.BleDevice.ConnectionState.Operational

    override fun enableExtendedCameraFeatures() = bleConnectionManager.readVehicleSpeedOverlay()

    override fun startDownload(downloadInfo: DownloadManager.DownloadInfo) {
        deviceRepository.startDownload(downloadInfo)
    }

    override val downloadStates: LiveData<Event<DownloadManager.ActiveDownload?>>
        get() = deviceRepository.observeDownloads()

    override fun getUploadStates(): LiveData<UploadState2> =
        deviceRepository.observeUploads()

    @Suppress("UNCHECKED_CAST")
    override fun wifiConnectionEvents(): LiveData<Event<WiFiConnectionState>> {
        return wiFiConnectionManager.observeMediaList() as LiveData<Event<WiFiConnectionState>>
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun loadMediaItems(vararg mediaTypes: MediaFilter): UpdateResult<Map<MediaFilter, List<MediaFile2>>> = coroutineScope {
        Log.d(TAG, "getMediaItems() called with: mediaTypes $mediaTypes")

        // PhotosOnly and VideosOnly both trigger one camera fetch over WiFi, and AllMedia triggers
        // the local fetch; an array with none of these returns an empty Success map.
        val shouldFetchCameraMedia = mediaTypes.contains(MediaFilter.PhotosOnly) || mediaTypes.contains(MediaFilter.VideosOnly)
        val shouldFetchLocalMedia = mediaTypes.contains(MediaFilter.AllMedia)

        // The two fetches are started with async inside coroutineScope so they run concurrently,
        // and an exception in either one cancels the other and is rethrown to the caller.
        val getCameraPhotosDeferred = if (shouldFetchCameraMedia) {
            async { wiFiConnectionManager.getMediaList(null) as List<MediaFile2>? }
        } else {
            null
        }

        val getLocalMediaDeferred = if (shouldFetchLocalMedia) {
            async { deviceMediaRepository.loadLocalMedia() }
        } else {
            null
        }

        val cameraPhotos = getCameraPhotosDeferred?.await()
        // Any result other than UpdateResult.Success, or a local fetch that was never started,
        // becomes null here, and the failure check below treats a null as a failed fetch only when
        // that fetch was requested.
        val localMedia = (getLocalMediaDeferred?.await() as? UpdateResult.Success<*>)?.data as List<MediaFile2>?

        if ((shouldFetchCameraMedia && cameraPhotos == null) ||
            (shouldFetchLocalMedia && localMedia == null)) {
            Log.e(
                TAG,
                "getMediaItems: failed to fetch all media items"
            )
            return@coroutineScope UpdateResult.Error(
                IOException()
            )

        } else {
            Log.d(
                TAG,
                "getMediaItems: successfully fetched camera media list of size=${cameraPhotos?.size ?: 0} and local media list of size=${localMedia?.size ?: 0}"
            )

            val cameraMedia = arrayListOf<MediaFile2>()
            val cameraVideos = arrayListOf<MediaFile2>()

            // Image items and video items with a LocalSource or ExternalSource file type go into
            // cameraMedia, and only CloudSource videos go into cameraVideos, so the PhotosOnly
            // bucket can also hold videos.
            cameraPhotos?.forEach {
                when (it.type) {
                    MediaFile2.MediaType.Photo -> cameraMedia.add(it)
                    MediaFile2.MediaType.Video -> when (it.subtype) {
                        MediaFile2.MediaFileType.CloudSource -> cameraVideos.add(it)
                        else -> cameraMedia.add(it)
                    }

                }
            }

            // Empty buckets are left out of the map rather than stored as empty lists, so a
            // requested filter can be missing from a Success result.
            UpdateResult.Success(mutableMapOf<MediaFilter, List<MediaFile2>>().apply {
                if (cameraMedia.isNotEmpty()) {
                    put(MediaFilter.PhotosOnly, cameraMedia)
                }
                if (cameraVideos.isNotEmpty()) {
                    put(MediaFilter.VideosOnly, cameraVideos)
                }
                if (!localMedia.isNullOrEmpty()) {
                    put(MediaFilter.AllMedia, localMedia)
                }
            })
        }
    }


    /**
     * A null selected device and a null repository result both become a MediaError result, so this
     * method never returns null.
     */
    override suspend fun getLatestSoftwareUpdate(): UpdateResult<DeviceSoftwareUpdateInfo?> {
        val device = requestDevice()

        val result = if (device != null) {
            deviceRepository.getXmlMetadata(device)
        } else {
            null
        }
        return result ?: UpdateResult.Error(MediaError())
    }

    override suspend fun connect(): String? {
        val result = wiFiConnectionManager.fetchCurrent() as String?
        return result
    }

    override suspend fun deleteFiles(files: List<String>): Boolean {
        return wiFiConnectionManager.fetchMediaList(files) == true
    }

    /**
     * When no device is selected, an empty string is passed as the media id.
     */
    override fun connectWifi() {
        val deviceId = selectedDeviceId.value
        wiFiConnectionManager.setMediaId(deviceId ?: "")
    }

    override fun enableWifi() {
        bleConnectionManager.setLedEnabled(true)
    }

    override fun disconnectWifi() {
        wiFiConnectionManager.setPlaying(true)
    }

    override fun disconnectDevice() {
        wiFiConnectionManager.setPlaying(false)
    }

    /** The gallery's lists start from its own view model's state; the camera keeps the Wi-Fi link they are read over. */
    override fun reset() = Unit

    override fun shutdown() {
        bleConnectionManager.setLedEnabled(false)
    }

    override fun startRide() = connectWifi()

    override fun stopScan() = disconnectDevice()

    /**
     * Returns false without starting an upload when there is no Wi-Fi session, and true as soon
     * as the upload has been handed to the repository.
     */
    override fun startUpload(localFilePath: String, installationPath: String?): Boolean {
        val data = wiFiConnectionManager.mediaSession
        return if (data == null) {
            false
        } else {
            deviceRepository.uploadFile(
                data.addresses.ipAddress,
                data.addresses.portNumber,
                localFilePath,
                installationPath
            )
            true
        }
    }

    override fun cancelUpload() {
        deviceRepository.cancelUploads()
    }

    override fun installUpdate() {
        softwareUpdateManager.checkForUpdate2()
    }

    /**
     * The update listener is set only when a selected device is found, and that device, or null,
     * is returned to the caller.
     */
    override suspend fun refreshFirmware(): Device? {
        val device = requestDevice()
        device?.let {
            softwareUpdateManager.setUpdateListener(device)
        }
        return device
    }

    override fun startUpdate() {
        softwareUpdateManager.startDownload()
    }

    override fun cancelUpdate() {
        softwareUpdateManager.cancel()
    }

    override fun updateFailed() {
        softwareUpdateManager.reset2()
    }

    override fun cancelDownload() {
        deviceRepository.cancelDownloads()
    }

    override fun finishUpdate() {
        softwareUpdateManager.install()
    }

    override fun setRecordingMode(mode: AuthMode) {
        bleConnectionManager.handleMessage(mode)
    }

    /**
     * The eRTL reset frame: an empty payload asks the light for its password, and the password it
     * sends back (a PasswordReceived event) is written back the same way to reset it.
     */
    override fun writePayload(payload: ByteArray) {
        bleConnectionManager.writeData(byteArrayOf(0x20, 0x01, 0x01, 0x00) + payload)
    }

    override fun startDeviceMonitoring() {
        bleConnectionManager.requestStatus()
    }

    override fun startCapture() {
        bleConnectionManager.startVideoCapture()
    }

    override fun connect(deviceAddress: String) {
        blePairingManager.connect(deviceAddress)
    }

    /** Cancels the connection that pairing started. */
    override fun disconnect() {
        blePairingManager.cancelConnection()
    }

    /** Forgets the selected device: the connection is released and no device stays selected. */
    override fun unpairDevice() {
        selectedDeviceId.value?.let { bleConnectionManager.selectDevice(it, false) }
        preferenceRepository.lastKnownDeviceAddress.postValue(null)
    }

    override fun clearMedia() {
        bleConnectionManager.formatSdCard()
    }

    /**
     * The selected id is read once per call, and a null id is looked up as an empty string.
     */
    override suspend fun requestDevice(): Device? {
        val deviceId = selectedDeviceId.value
        return deviceRepository.getDevice(deviceId ?: "")
    }

    /**
     * The settings of the device selected at call time; the flow does not follow later changes to
     * the selection.
     */
    override fun getDeviceSettingFlow(): Flow<DeviceSettings?> {
        val deviceId = selectedDeviceId.value
        return deviceRepository.observeDeviceSettings(deviceId ?: "")
    }

    override fun getSoftwareUpdateState(): LiveData<UpdateManager.UpdateState> {
        return softwareUpdateManager.state
    }
}

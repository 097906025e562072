package devicemanager

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import app.ble.AuthMode
import app.ble.DeviceController
import app.ble.MediaListSource
import ble.VideoLengthViewModel
import app.ble.VideoMode
import app.ble2.SessionController
import app.device.ListingSource
import app.device.SettingsEditor
import app.device.StreamController
import app.device2.Device
import app.device2.DeviceSetting
import app.device2.MediaError
import app.device2.UpdateResult
import app.softwareupdate.UpdateManager
import app.storage.DownloadManager
import com.garmin.android.apps.variamobile.data.location.ShareLocationManager
import com.garmin.android.apps.variamobile.domain.connection.ertl.LightMode
import com.garmin.android.apps.variamobile.presentation.media.MediaFilter
import app.flash.BlePeripheral
import app.rentenia.lightsettings.LightRotation
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import media.MediaFile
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

    override fun observeSelectedDevice(): Flow<Device?> {
        // transformLatest cancels the flow for the previous id when the selected id changes, so
        // updates from a previously selected device are not emitted; a null id is looked up as an
        // empty string.
        return preferenceRepository.selectedDeviceId.asFlow()
            .transformLatest { id ->
                emitAll(getDeviceById(id.orEmpty()))
            }
            .distinctUntilChanged()
            .conflate()
    }

    fun getDeviceById(deviceAddress: String): Flow<Device?> {
        return deviceRepository.observeDevice(deviceAddress)
    }

    override fun startPeripheral(peripheral: BlePeripheral) {
        bleConnectionManager.onDeviceFound(peripheral)
    }

    override fun stopPeripheral(peripheral: BlePeripheral) {
        bleConnectionManager.onDeviceLost(peripheral)
    }

    fun setPeripheralState(peripheral: BlePeripheral, isPaired: Boolean) {
        bleConnectionManager.setDeviceConnected(peripheral, isPaired)
    }

    override fun setLedBrightness(isTailLightOn: Boolean, brightness: Byte) {
        bleConnectionManager.setConfigBit(isTailLightOn, brightness)
    }

    override fun setPeripheralMode(peripheral: BlePeripheral, newOperatingMode: LightMode) {
        bleConnectionManager.setLightMode(peripheral, newOperatingMode)
    }

    override fun setFlashPattern(
        peripheral: BlePeripheral,
        lightMode: LightMode,
        flashPatternSteps: List<LightRotation>
    ) {
        bleConnectionManager.applyLightSequence(peripheral, lightMode, flashPatternSteps)
    }

    override fun setRotationModes(
        peripheral: BlePeripheral,
        newRotationModes: List<LightMode>
    ) {
        // The device always expects four rotation slots; unused ones are sent as Empty
        val finalModes = if (newRotationModes.size < 4) {
            newRotationModes.toMutableList().apply {
                repeat((4 - newRotationModes.size)) {
                    add(LightMode.Empty)
                }
            }
        } else {
            newRotationModes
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

    override fun setVideoQuality(videoQualityConfig: VideoMode) {
        bleConnectionManager.setStatusObserver(videoQualityConfig)
    }

    override fun setSavedVideoLength(savedVideoLengthConfig: VideoLengthViewModel) {
        bleConnectionManager.setCallback(savedVideoLengthConfig)
    }

    override fun setAudioEnabled(isEnabled: Boolean) {
        bleConnectionManager.setSoundEnabled(isEnabled)
    }

    override fun setBleEnabled(enabled: Boolean) {
        bleConnectionManager.setBleEnabled(enabled)
    }

    override fun setGpsEnabled(enabled: Boolean) {
        bleConnectionManager.setGpsEnabled(enabled)
    }

    override fun setLightMode(peripheral: BlePeripheral, lightMode: LightMode) {
        bleConnectionManager.applyLightMode(peripheral, lightMode)
    }

    override fun setLightBlink(peripheral: BlePeripheral, lightMode: LightMode, rawValue: Int) {
        bleConnectionManager.setLightModeWithDuration(peripheral, lightMode, rawValue)
    }

    /**
     * Turning the light on sends the LightRotation1 value as a brightness byte; turning it off
     * marks the tail light peripheral as not connected instead.
     */
    override fun setTailLightEnabled(enabled: Boolean) {
        if (enabled) {
            val tailLightOnRotation = LightRotation.LightRotation1
            setBrightness(b = tailLightOnRotation.value.toByte())
        } else {
            setPeripheralState(BlePeripheral.TailLight, false)
        }
    }

    override fun setBrightness(b: Byte) {
        bleConnectionManager.handleByte(b)
    }

    /**
     * Sends the five flash modes one after another to the tail light; the order of the calls
     * decides which mode is applied last.
     */
    override fun cycleFlashPatterns() {
        val stockLight = BlePeripheral.TailLight
        setLightMode(stockLight, LightMode.Flash1)
        setLightMode(stockLight, LightMode.Flash2)
        setLightMode(stockLight, LightMode.Flash3)
        setLightMode(stockLight, LightMode.Flash4)
        setLightMode(stockLight, LightMode.Flash5)
    }

    override fun setCameraActive(enabled: Boolean) {
        bleConnectionManager.setLightTestEnabled(enabled)
    }

    override fun setMicrophoneEnabled(enabled: Boolean) {
        bleConnectionManager.setVibrationEnabled(enabled)
    }

    override fun setLoggingEnabled(enabled: Boolean) {
        bleConnectionManager.setAutoConnect(enabled)
    }

    override fun setRemoteControl(enabled: Boolean) {
        bleConnectionManager.setAutoMode(enabled)
    }

    override fun setNotifications(enabled: Boolean) {
        bleConnectionManager.setRadarEnabled(enabled)
    }

    override fun getPairingState(): StateFlow<SessionState3> {
        return blePairingManager.state
    }

    override fun startPairingScan() {
        blePairingManager.startScan()
    }

    override fun cancelPairing() {
        blePairingManager.stop()
    }

    override fun isConnected(): Boolean {
        return bleConnectionManager.isBusy
    }

    override fun getConnectionState(): LiveData<ConnectionState> {
        return bleConnectionManager.observeConnectionState()
    }

    override fun resetPairing() {
        blePairingManager.reset()
    }

    override fun saveDownload(downloadInfo: DownloadManager.DownloadInfo) {
        deviceRepository.saveDownload(downloadInfo)
    }

    override fun observeDevices(): LiveData<List<Device>> {
        return deviceRepository.observeDevices()
    }

    override fun observeWifiState(): LiveData<List<MediaListSource.MediaEntry>?> {
        return wiFiConnectionManager.observeMediaList()
    }

    override suspend fun getMediaItems(mediaTypes: Array<MediaFilter>): UpdateResult = coroutineScope {
        Log.d(TAG, "getMediaItems() called with: mediaTypes $mediaTypes")

        // PhotosOnly and VideosOnly both trigger one camera fetch over WiFi, and AllMedia triggers
        // the local fetch; an array with none of these returns an empty Success map.
        val shouldFetchCameraMedia = mediaTypes.contains(MediaFilter.PhotosOnly) || mediaTypes.contains(MediaFilter.VideosOnly)
        val shouldFetchLocalMedia = mediaTypes.contains(MediaFilter.AllMedia)

        // The two fetches are started with async inside coroutineScope so they run concurrently,
        // and an exception in either one cancels the other and is rethrown to the caller.
        val getCameraPhotosDeferred = if (shouldFetchCameraMedia) {
            async { wiFiConnectionManager.fetchCurrent() }
        } else {
            null
        }

        val getLocalMediaDeferred = if (shouldFetchLocalMedia) {
            async { deviceMediaRepository.getLocalMedia() }
        } else {
            null
        }

        val cameraPhotos = getCameraPhotosDeferred?.await()
        // Any result other than UpdateResult.Success, or a local fetch that was never started,
        // becomes null here, and the failure check below treats a null as a failed fetch only when
        // that fetch was requested.
        val localMedia = (getLocalMediaDeferred?.await() as? UpdateResult.Success)?.data as List<MediaFile>?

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

            val cameraMedia = arrayListOf<MediaFile>()
            val cameraVideos = arrayListOf<MediaFile>()

            // Image items and video items with a LocalSource or ExternalSource file type go into
            // cameraMedia, and only CloudSource videos go into cameraVideos, so the PhotosOnly
            // bucket can also hold videos.
            cameraPhotos?.forEach {
                when (it.category) {
                    MediaFile.MediaCategory.ImageType -> cameraMedia.add(it)
                    MediaFile.MediaCategory.VideoType -> when (it.fileType) {
                        MediaFile.MediaFileType.LocalSource,
                        MediaFile.MediaFileType.ExternalSource -> cameraMedia.add(it)
                        MediaFile.MediaFileType.CloudSource -> cameraVideos.add(it)
                    }

                }
            }

            // Empty buckets are left out of the map rather than stored as empty lists, so a
            // requested filter can be missing from a Success result.
            UpdateResult.Success(mutableMapOf<MediaFilter, List<MediaFile>>().apply {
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
    override suspend fun fetchMediaResult(): UpdateResult {
        val device = getDeviceSettings()

        val result = if (device != null) {
            deviceRepository.loadMediaResult(device)
        } else {
            null
        }
        return result ?: UpdateResult.Error(MediaError())
    }

    override suspend fun getWifiStatus(): App90TestInternal? {
        val result = wiFiConnectionManager.fetchStatus()
        return result
    }

    override suspend fun sendFiles(sections: List<MediaRepository2.Section>): UpdateResult {
        return wiFiConnectionManager.fetchMediaList(sections)
    }

    /**
     * When no device is selected, an empty string is passed as the media id.
     */
    override fun connectWifi() {
        val deviceId = preferenceRepository.selectedDeviceId.value
        wiFiConnectionManager.setMediaId(deviceId ?: "")
    }

    override fun enableWifi() {
        wiFiConnectionManager.setPlaying(true)
    }

    override fun disconnectWifi() {
        bleConnectionManager.onScanStopped()
    }

    /**
     * Returns false without starting a download when there is no media session, and true as soon
     * as the download has been handed to the repository.
     */
    override fun downloadLocalFile(localFilePath: String, outFileName: String?): Boolean {
        val data = wiFiConnectionManager.mediaSession
        return if (data == null) {
            false
        } else {
            deviceRepository.downloadFile(
                data.addresses.local,
                data.addresses.remote,
                localFilePath,
                outFileName
            )
            true
        }
    }

    override fun installUpdate() {
        softwareUpdateManager.checkForUpdate2()
    }

    /**
     * The update listener is set only when a selected device is found, and that device, or null,
     * is returned to the caller.
     */
    override suspend fun loadUpdateInfo(): Device? {
        val device = getDeviceSettings()
        device?.let {
            softwareUpdateManager.setUpdateListener(device)
        }
        return device
    }

    override fun startUpdate() {
        softwareUpdateManager.startDownload()
    }

    override fun stopTransfer() {
        bleConnectionManager.onScanStarted()
    }

    override fun cancelUpdate() {
        softwareUpdateManager.reset2()
    }

    override fun cancelDownload() {
        softwareUpdateManager.cancel()
    }

    override fun finishUpdate() {
        softwareUpdateManager.install()
    }

    override fun disconnectDevice() {
        bleConnectionManager.clearErrors()
    }

    override fun setDeviceConfig(config: AuthMode) {
        bleConnectionManager.handleMessage(config)
    }

    override fun sendPassword(password: ByteArray) {
        bleConnectionManager.writePayload(password)
    }

    override fun resetDevice() {
        bleConnectionManager.onConnected()
    }

    override fun getDeviceStatus(): LiveData<DeviceStatus> {
        return deviceRepository.observeDeviceStatus()
    }

    override fun disableSensors() {
        bleConnectionManager.requestStatus()
    }

    override fun startSensors() {
        bleConnectionManager.onTimeout()
    }

    override fun stopSensors() {
        bleConnectionManager.onReset()
    }

    override fun stopLiveStream() {
        bleConnectionManager.startPairing()
    }

    override fun startRecording() {
        bleConnectionManager.stopPairing()
    }

    override fun stopVideoRecording() {
        bleConnectionManager.stopVideoRecording()
    }

    override fun clearDeviceData() {
        deviceRepository.clearDeviceData()
    }

    override fun pairDevice(deviceAddress: String) {
        blePairingManager.connect(deviceAddress)
    }

    override fun disconnect() {
        bleConnectionManager.disconnect()
    }

    override fun clearMedia() {
        deviceRepository.clearMedia()
    }

    /**
     * The selected id is read once per call, and a null id is looked up as an empty string.
     */
    override suspend fun getDeviceSettings(): Device? {
        val deviceId = preferenceRepository.selectedDeviceId.value
        return deviceRepository.getDevice(deviceId ?: "")
    }

    /**
     * Unlike observeSelectedDevice, this flow is tied to the id selected at call time and does not
     * follow later changes to the selection.
     */
    override fun getDeviceSettingsFlow(): Flow<Device?> {
        val deviceId = preferenceRepository.selectedDeviceId.value
        return deviceRepository.getDeviceFlow(deviceId ?: "")
    }

    override fun getSoftwareUpdateState(): LiveData<UpdateState> {
        return softwareUpdateManager.state
    }
}

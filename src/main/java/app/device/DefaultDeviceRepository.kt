/*
 * Acts as the device repository by forwarding each call to one of four collaborators, with no
 * logic of its own beyond one number conversion. Network calls go to the LocalStore. Device and
 * settings persistence go to the ApiService. Migration goes to the Recorder, and BLE connections
 * go to the PreviewFactory. Results are returned exactly as those collaborators produce them. No
 * order of calls is required here, and the only state held in this class is the productNumber
 * field.
 */
package app.device

import android.util.Log
import androidx.lifecycle.LiveData
import app.ble.RecordDao
import app.device2.Device
import app.device2.DeviceSetting
import app.device2.DeviceSettings
import app.storage.DownloadManager
import ble.connection.BleDevice

class DefaultDeviceRepository(
    private val connectionDataSource: PreviewFactory,
    private val deviceNetworkingDataSource: LocalStore,
    private val deviceLocalDataSource: ApiService,
    private val deviceLocalDataMigrator: Recorder,
): StreamController {
    /**
     * This is an in-memory field only. None of the shown methods read or write it, so it stays
     * separate from the values stored through saveProductNumber.
     */
    override var productNumber: String? = null

    /********************
     * Networking data source operations
     *********************/

    override fun observeDownloads() = deviceNetworkingDataSource.observeDownloads()
    /**
     * Download info is passed straight to the LocalStore, so observeDownloads sees the update
     * through that store.
     */
    override fun startDownload(downloadInfo: DownloadManager.DownloadInfo) {
        deviceNetworkingDataSource.startDownload(downloadInfo)
    }
    override fun observeUploads() = deviceNetworkingDataSource.observeUploads()
    override fun cancelUploads() = deviceNetworkingDataSource.cancelUploads()
    override fun cancelDownloads() = deviceNetworkingDataSource.cancelDownloads()
    override suspend fun requestFileInfo(ipAddress: String, port: Int, files: List<String>) = deviceNetworkingDataSource.requestFileInfo(ipAddress, port, files)
    override suspend fun getDeviceInfo(ipAddress: String, port: Int) = deviceNetworkingDataSource.getDeviceInfo(ipAddress, port)
    override suspend fun getXmlMetadata(device: Device) = deviceNetworkingDataSource.getXmlMetadata(device)
    override suspend fun getStatus(ipAddress: String, port: Int) = deviceNetworkingDataSource.getStatus(ipAddress, port)
    override suspend fun getLivePreviewUrl(
        ipAddress: String,
        port: Int,
        is3DVision: Boolean,
        selected3DType: String,
        camera: String
    ) = deviceNetworkingDataSource.getLivePreviewUrl(ipAddress, port, is3DVision, selected3DType, camera)
    /**
     * lastSyncProgress is passed through unchanged to the LocalStore, so it is used only as the
     * store's getMediaList sees fit.
     */
    override suspend fun getMediaList(ipAddress: String, port: Int, lastSyncProgress: String) = deviceNetworkingDataSource.getMediaList(ipAddress, port, lastSyncProgress)

    override fun uploadFile(
        ipAddress: String,
        port: Int,
        localFilePath: String,
        app: String?
    ) {
        // Upload progress shows up through observeUploads, because uploads and their observers use
        // the same LocalStore.
        deviceNetworkingDataSource.uploadFile(ipAddress, port, localFilePath, app)
    }

    /********************
     * Local data source operations
     *********************/
    override fun observeAllDeviceSettings() = deviceLocalDataSource.observeAllDeviceSettings()
    override fun observeDevice(deviceAddress: String) = deviceLocalDataSource.observeDevice(deviceAddress)
    override suspend fun saveDevice(device: Device) = deviceLocalDataSource.saveDevice(device)
    override suspend fun deleteDevice(deviceAddress: String): Unit = deviceLocalDataSource.deleteDevice(deviceAddress)
    override suspend fun updateDeviceSetting(deviceAddress: String, deviceSetting: DeviceSetting)  = deviceLocalDataSource.updateDeviceSetting(deviceAddress, deviceSetting)
    override suspend fun saveDeviceName(deviceAddress: String, name: String) = deviceLocalDataSource.saveDeviceName(deviceAddress, name)
    override suspend fun saveIsStvzo(deviceAddress: String, isStvzo: Boolean) = deviceLocalDataSource.saveIsStvzo(deviceAddress, isStvzo)
    override suspend fun saveFirmwareRevision(deviceAddress: String, name: String, firmwareRevision: String) = deviceLocalDataSource.saveFirmwareRevision(deviceAddress, name, firmwareRevision)
    override suspend fun getDevice(deviceAddress: String) = deviceLocalDataSource.getDevice(deviceAddress)
    override suspend fun saveModelNumber(deviceAddress: String, name: String, modelNumber: String) = deviceLocalDataSource.saveModelNumber(deviceAddress, name, modelNumber)
    override suspend fun saveDevices(devices: List<Device>) = deviceLocalDataSource.saveDevices(devices)
    override fun observeDeviceSettings(deviceAddress: String) = deviceLocalDataSource.observeDeviceSettings(deviceAddress)
    override suspend fun saveSerialNumber(deviceAddress: String, name: String, serialNumber: String) = deviceLocalDataSource.saveSerialNumber(deviceAddress, name, serialNumber)
    override suspend fun getDeviceSettings(deviceAddress: String) = deviceLocalDataSource.getDeviceSettings(deviceAddress)
    override suspend fun saveProductNumber(deviceAddress: String, name: String, productNumber: Int) = deviceLocalDataSource.saveProductNumber(deviceAddress, name, productNumber)
    /**
     * Both migration members use the same Recorder. migrateLocalData runs its captureFrame.
     * isMigrationNeeded has no backing field, so it calls isCapturing again on every read.
     */
    override suspend fun migrateLocalData() { deviceLocalDataMigrator.captureFrame() }
    override val isMigrationNeeded: Boolean
        get() = deviceLocalDataMigrator.isCapturing()

    /**
     * The BleDevice is built by the PreviewFactory's createPreview, and recordDao and retry are
     * passed to it unchanged.
     */
    override fun connectDevice(deviceAddress: String, recordDao: RecordDao, retry: Boolean): BleDevice = connectionDataSource.createPreview(deviceAddress, recordDao, retry)

    override suspend fun saveDeviceSettings(deviceSettings: DeviceSettings) = deviceLocalDataSource.saveDeviceSettings(deviceSettings)

    /**
     * This String overload parses the number and then stores it through the same ApiService call
     * as the Int overload. For example, "0042" is saved as 42. Text that does not parse, such as
     * "12A" or an empty string, throws NumberFormatException.
     */
    override suspend fun saveProductNumber(address: String, name: String, productNumber: String) {
        try {
            deviceLocalDataSource.saveProductNumber(address, name, productNumber.toInt())
        } catch (ex: NumberFormatException) {
            // A value that cannot be parsed is only logged, so nothing is saved and the caller
            // gets no error.
            Log.e("DefaultDeviceRepository", "[saveProductNumber] Invalid productNumber=$productNumber; ${ex.message}")
        }
    }

    companion object {}
}

package app.device

import android.util.Log
import androidx.lifecycle.LiveData
import app.ble.RecordDao
import app.device2.Device
import app.device2.DeviceSetting
import app.device2.DeviceSettings
import app.storage.DownloadManager
import ble.connection.BleDevice

/**
 * Networking calls go to the LocalStore and local storage calls go to the ApiService, with no
 * caching in between. Connections go through the PreviewFactory.
 */
class DefaultDeviceRepository(
    private val connectionDataSource: PreviewFactory,
    private val deviceNetworkingDataSource: LocalStore,
    private val deviceLocalDataSource: ApiService,
    private val deviceLocalDataMigrator: Recorder,
): StreamController {
    /**
     * The repository only holds this value. saveProductNumber never assigns it, so it stays null
     * until a caller sets it.
     */
    override var productNumber: String? = null

    /********************
     * Networking data source operations
     *********************/

    override suspend fun fetchDeviceStatus(deviceAddress: String, port: Int) = deviceNetworkingDataSource.fetchDeviceStatus(deviceAddress, port)
    override suspend fun requestNetworkData(deviceConfig: String, requestType: Int): Any? = deviceNetworkingDataSource.requestNetworkData(deviceConfig, requestType)
    override suspend fun loadNetworkData(device: Device) = deviceNetworkingDataSource.loadNetworkData(device)
    override fun observeDownloadInfo(): LiveData<*> = deviceNetworkingDataSource.observeDownloadInfo()
    /**
     * Download info is passed straight to the LocalStore, so observeDownloadInfo sees the update
     * through that store.
     */
    override fun updateDownloadInfo(downloadInfo: DownloadManager.DownloadInfo) {
        deviceNetworkingDataSource.updateDownloadInfo(downloadInfo)
    }
    override fun observeConnectionState(): LiveData<*> = deviceNetworkingDataSource.observeConnectionState()
    override fun clearNetworkData() = deviceNetworkingDataSource.clearNetworkData()
    override fun stopNetworkSync() = deviceNetworkingDataSource.stopNetworkSync()
    override suspend fun sendNetworkCommand(
        deviceSerialNumber: String,
        deviceCommand: Int,
        isLocal: Boolean,
        slotIndex: String,
        slotName: String
    ): Any? = deviceNetworkingDataSource.sendNetworkCommand(deviceSerialNumber, deviceCommand, isLocal, slotIndex, slotName)

    override fun transferFile(
        ipAddress: String,
        fileTransferType: Int,
        localFilePath: String,
        fileName: String?
    ) {
        deviceNetworkingDataSource.transferFile(ipAddress, fileTransferType, localFilePath, fileName)
    }

    /********************
     * Local data source operations
     *********************/
    override fun observeLocalDevices() = deviceLocalDataSource.observeLocalDevices()
    override fun observeDevice(deviceAddress: String) = deviceLocalDataSource.observeDevice(deviceAddress)
    override suspend fun saveLocalData(device: Device) = deviceLocalDataSource.saveLocalData(device)
    /**
     * The explicit Unit return type pins this override's result type no matter what the ApiService
     * call returns.
     */
    override suspend fun deleteLocalConfig(deviceConfig: String): Unit = deviceLocalDataSource.deleteLocalConfig(deviceConfig)
    override suspend fun updateLocalDevice(deviceId: String, deviceInformation: DeviceSetting)  = deviceLocalDataSource.updateLocalDevice(deviceId, deviceInformation)
    override suspend fun removeLocalDevice(deviceId: String) = deviceLocalDataSource.removeLocalDevice(deviceId)
    override suspend fun setLocalFlag(deviceId: String, flag: Boolean) = deviceLocalDataSource.setLocalFlag(deviceId, flag)
    override suspend fun saveLocalConfig(deviceConfig: String, configName: String, slotName: String) = deviceLocalDataSource.saveLocalConfig(deviceConfig, configName, slotName)
    override suspend fun loadLocalConfig(deviceConfig: String): Any? = deviceLocalDataSource.loadLocalConfig(deviceConfig)
    override suspend fun replaceLocalConfig(deviceConfig: String, configName: String, slotName: String) = deviceLocalDataSource.replaceLocalConfig(deviceConfig, configName, slotName)
    override suspend fun updateLocalRecord(deviceConfig: String, slotName: String) = deviceLocalDataSource.updateLocalRecord(deviceConfig, slotName)
    override fun observeLocalDeviceStatus(deviceAddress: String) = deviceLocalDataSource.observeLocalDeviceStatus(deviceAddress)
    override suspend fun saveLocalRecord(deviceConfig: String, configName: String, slotName: String) = deviceLocalDataSource.saveLocalRecord(deviceConfig, configName, slotName)
    /**
     * Migration runs through the Recorder's captureFrame, and isMigrationNeeded reads isCapturing
     * from the same object, so both depend on that one Recorder.
     */
    override suspend fun migrateLocalData() = deviceLocalDataMigrator.captureFrame()
    override val isMigrationNeeded: Boolean
        get() = deviceLocalDataMigrator.isCapturing()

    /**
     * Connecting builds a BleDevice through the PreviewFactory from the MAC address, the RecordDao
     * behaviour and the retry flag, and returns it without holding on to it.
     */
    override fun connectDevice(macAddress: String, bleBehavior: RecordDao, retry: Boolean): BleDevice = connectionDataSource.createPreview(macAddress, bleBehavior, retry)

    override suspend fun saveLocalSettings(localSettings: DeviceSettings) = deviceLocalDataSource.saveLocalSettings(localSettings)

    /**
     * The product number is stored as an Int. A string that is not an integer, for example "12a",
     * is logged and dropped, so nothing is saved and the caller gets no error.
     */
    override suspend fun saveProductNumber(address: String, name: String, productNumber: String) {
        try {
            // toInt() throws NumberFormatException on an empty string, on non-digits and on values
            // outside the Int range, so "3000000000" is rejected as well.
            deviceLocalDataSource.saveProductNumber(address, name, productNumber.toInt())
        } catch (ex: NumberFormatException) {
            Log.e("DefaultDeviceRepository", "[saveProductNumber] Invalid productNumber=$productNumber; ${ex.message}")
        }
    }

    companion object {}
}

package app.device

import app.device2.Device
import app.device2.DeviceSetting
import app.device2.DeviceSettings
import kotlinx.coroutines.flow.Flow

/**
 * The devices and their camera settings as stored on the phone.
 */
interface ApiService {

    suspend fun deleteDevice(deviceAddress: String)

    fun observeAllDeviceSettings(): Flow<List<DeviceSettings>>

    fun observeDevice(deviceAddress: String): Flow<Device?>

    fun observeDeviceSettings(deviceAddress: String): Flow<DeviceSettings?>

    /**
     * Null when nothing is stored under [deviceAddress].
     */
    suspend fun getDevice(deviceAddress: String): Device?

    suspend fun getDeviceSettings(deviceAddress: String): DeviceSettings?

    suspend fun saveDevice(device: Device)

    suspend fun saveDeviceSettings(deviceSettings: DeviceSettings)

    suspend fun saveDevices(devices: List<Device>)

    suspend fun saveDeviceName(deviceAddress: String, name: String)

    suspend fun saveFirmwareRevision(deviceAddress: String, name: String, firmwareRevision: String)

    /**
     * The product number is an Int here; [StreamController] also takes it as text.
     */
    suspend fun saveProductNumber(deviceAddress: String, name: String, productNumber: Int)

    suspend fun saveModelNumber(deviceAddress: String, name: String, modelNumber: String)

    suspend fun saveSerialNumber(deviceAddress: String, name: String, serialNumber: String)

    suspend fun saveIsStvzo(deviceAddress: String, isStvzo: Boolean)

    /**
     * Writes one [DeviceSetting] for the device at [deviceAddress].
     */
    suspend fun updateDeviceSetting(deviceAddress: String, deviceSetting: DeviceSetting)
}

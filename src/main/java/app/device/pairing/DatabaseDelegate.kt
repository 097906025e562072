package app.device.pairing

import app.permissions.DeviceFlagStore
import device.type.DeviceKeyType
import deviceinfo.DeviceType
import device.xml.XmlMessageFilter
import gfdi.DeviceInfo
import java.util.UUID

/**
 * Proxy to database service which will eliminate direct database interaction
 */
interface DatabaseDelegate {
    /**
     * Stores the BLE bond keys
     *
     * @param deviceType like fenix2 or M2
     * @param macAddress of the device
     * @param bondKeyType In keys are sourced from the watch or from the device manager
     * @param ediv Encrypted Diversifier
     * @param rand Random
     * @param ltk Long term Key
     */
    fun storeBondKeys(deviceType: DeviceType, macAddress: String?, bondKeyType: DeviceKeyType?,
                      ediv: ByteArray?, rand: ByteArray?, ltk: ByteArray?)

    /**
     * Sets the [flag] to @param isSet for [device]
     */
    fun setDeviceFlag(device: DeviceInfo, flag: Int, isSet: Boolean) {

    }
    fun isDeviceFlagSet(device: DeviceInfo, flag: Int): Boolean {
        // A null from the store, meaning unknown, is treated as not set.
        return DeviceFlagStore.isFlagSet(device, flag) ?: false
    }

    /**
     * Stores the Garmin auth keys [firstKey], [secondKey] and [thirdKey] of the device at [macAddress]
     */
    fun updateGarminAuth(macAddress: String, firstKey: ByteArray, secondKey: ByteArray, thirdKey: ByteArray)

    /**
     * Stores the device XML [deviceXml] read from [device]
     */
    fun setDeviceData(device: DeviceInfo, deviceXml: ByteArray)

    /**
     * Gets a [Long] persisted for [device] and [flag]
     */
    fun getDeviceLongValue(device: DeviceInfo, flag: Int): Long {
        // -1 is returned when no value is persisted; implementations that persist longs override
        // this.
        return -1L
    }

    /**
     * Stores the BLE bond keys
     *
     * @param macAddress of the device
     * @param ediv Encrypted Diversifier
     * @param rand Random
     * @param ltk Long term Key
     */
    fun storePairingKeys(macAddress: String, ediv: ByteArray, rand: ByteArray, ltk: ByteArray) {

    }

    /**
     * Queues message for sending on connection or sends message instantly if already connected
     *
     * @param device Identifier for device
     * @param message XML String encoded as UTF-16 byte array
     */
    fun sendDeviceMessage(device: DeviceInfo, message: Pair<ByteArray, UUID>)

    /**
     * Queues message for sending on connection or sends message instantly if already connected,
     * unless the device's connection is filtered
     *
     * @param device Identifier for device
     * @param updatedXml XML String encoded as UTF-16 byte array
     */
    fun sendDeviceMessage(device: DeviceInfo, updatedXml: ByteArray) {
        // Filtered connections drop the message silently, so no queueing or sending happens for
        // them.
        if(!XmlMessageFilter.isFiltered(device.connectionId)) {
            // Plain XML updates always go out under the fixed transmission-type UUID with 0 high
            // bits and 0xFFFD low bits.
            sendDeviceMessage(device, Pair(updatedXml, UUID(0, 0xFFFD)))
        }
    }
    /**
     * Gets the next queued up message to be sent to device. Cycles through all queued messages
     *
     * @param device Identifier for device
     * @return Pair containing data and UUID of transmission type
     */
    fun getDeviceMessage(device: DeviceInfo): Pair<ByteArray, UUID>?

    /**
     * Returns devices paired to current user with flags containing [flag] as well as CIQ App to
     * be transmitted to connected device or null if no CIQ App is present
     * @param flag to filter devices against
     * @return Map of device and optional CIQ App to transmit
     */
    fun getDevicesForKey(flag: Long): Map<DeviceInfo, ByteArray?>

    /**
     * Indicates whether a device flag is set for any devices
     * @param flag to check
     */
    fun hasDevicesForKey(flag: Long): Boolean = getDevicesForKey(flag).isNotEmpty()
}

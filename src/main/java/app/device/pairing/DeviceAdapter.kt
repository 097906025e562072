package app.device.pairing

import app.permissions.GarminXmlListener as XmlSettingsListener
import com.garmin.device.datatypes.DeviceProfile
import devicemanager.ScannedDevice as DeviceRecord
import deviceinfo.DeviceType
import gfdi.DeviceInfo
import gfdi.GfdiConnection

/**
 * Adapter to services that allow for the creation and management of connections
 */
interface DeviceAdapter : PairingCallback {

    /**
     * Returns [GfdiConnection] of the broadcasting source for this connection type
     */
    val deviceRepository: GfdiConnection

    /**
     * Registers [PairingCallback] that will receive GCM updates
     *
     * @param gcmCallback to register
     *
     * @see PairingCallback
     */
    fun registerCallback(gcmCallback: PairingCallback)
    /**
     * De-registers [PairingCallback] from receiving GCM updates
     *
     * @param callback to de-register from receiving events
     *
     * @see PairingCallback
     */
    fun unregisterCallback(callback: PairingCallback)

    /**
     * Generically identifies [DeviceType]s supported by service
     *
     * @param deviceType to check support for
     */
    fun isDeviceTypeSupported(deviceType: DeviceType): Boolean
    /**
     * Checks whether product number is supported by broadcasting service. Used when a specific
     * [DeviceType] might not be representative of actual support for the device
     */
    fun isProductSupported(productNumber: String): Boolean

    /**
     * Obtains the [DeviceRecord] matching [deviceId]
     *
     * @param deviceId to look up
     */
    fun getDeviceInfo(deviceId: String): DeviceRecord?
    /**
     * Obtains device profile matching passed-in [deviceId]
     *
     * @param deviceId Bluetooth of device profile to retrieve
     */
    fun getDeviceProfile(deviceId: String): DeviceProfile?

    /**
     * Updates device settings
     *
     * @param data profile update information
     * @param activityUpdate update listener
     */
    fun updateDeviceSettings(data: String, activityUpdate: XmlSettingsListener)

    /**
     * Enables or disables device to connection
     *
     * @param deviceInfo to modify connection permissibility for
     * @param enabled
     */
    fun setDeviceEnabled(deviceInfo: DeviceInfo, enabled: Boolean)

    /**
     * Removes device from broadcast service
     *
     * @param device to remove from service
     */
    fun removeDevice(device: DeviceInfo)

    /**
     * Whether [device] is ready, so a handshake only needs to tell it that the app is ready to sync
     */
    fun isDeviceReady(device: DeviceInfo): Boolean

    /**
     * Tells [device] that the app is ready to sync (GFDI 5030 option 8)
     */
    fun sendSyncReady(device: DeviceInfo)

    /**
     * Starts a sync with [device]; [manual] when the user asked for it
     */
    fun initiateSync(device: DeviceInfo, manual: Boolean)

    /**
     * Asks the user to pair [device] again; false when no re-pair was started
     */
    fun requestRepair(device: DeviceInfo): Boolean

    /**
     * Refreshes the Bluetooth service cache of the device on [connectionId]; false when that failed
     */
    fun refreshServiceCache(connectionId: String): Boolean

    /**
     * Sends the settings stored for the device at [macAddress] to it
     */
    fun sendSettings(macAddress: String)

    /**
     * Gets the adapter ready before settings are applied to a device
     */
    fun prepare()

    /**
     * Indicates whether the device's profile contains configuration flag 4
     */
    fun hasConfigurationFlag(device: DeviceInfo): Boolean {
        // This reads through the global adapter, not this one, so it requires
        // PairingInitializer.initialize to have run first; otherwise the lateinit access throws.
        val profile = PairingInitializer.adapter.getDeviceProfile(device.connectionId)
        // A missing profile counts as the flag being absent.
        return profile != null && profile.configurationFlags.contains(4)
    }

    /**
     * Registers this adapter as one of its own callbacks
     */
    fun registerSelf() {
        // The adapter receives its own PairingCallback events alongside other registered
        // callbacks.
        registerCallback(this)
    }
}

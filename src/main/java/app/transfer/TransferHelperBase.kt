package app.transfer

import features.isFeatureEnabled
import gfdi.DeviceInfo

/**
 * Base of the configuration holder created by [TransferHelper]. It reacts to connection changes
 * of the devices for which the feature is enabled.
 */
abstract class TransferHelperBase constructor(private val helper: TransferHelper) {
    /**
     * Transfer configuration; this base always throws.
     */
    open val config: TransferConfig
        get() = throw IllegalAccessException("Attempted to access config without initialize call")

    /**
     * Called when a connection has been established to the given device
     *
     * @param device [DeviceInfo] instance
     */
    open fun onDeviceConnected(device: DeviceInfo) {
        //if this feature is disabled, do not do anything at this stage
        if (!device.isFeatureEnabled) {
            // For a device with the feature off, nothing below runs, so no manager is looked up.
            return
        }

        helper.getManager(device.connectionId)
    }

    /**
     * Called when a connection has been disconnected/lost for any reason
     *
     * @param device [DeviceInfo] instance
     */
    open fun onDeviceDisconnected(device: DeviceInfo) {
        //if this feature is disabled, do not do anything at this stage
        if (!device.isFeatureEnabled) {
            return
        }

        // Returns null when no manager is registered under this connection id.
        helper.getManager(device.connectionId)
    }

    companion object
}

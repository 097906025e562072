package app.permissions

import app.device.pairing.PairingInitializer
import com.garmin.device.datatypes.DeviceProfile
import deviceinfo.DeviceType
import gfdi.DeviceInfo
import kotlinx.coroutines.runBlocking
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Stateless apart from the logger, so the static entry points can be called from Java without an
 * instance.
 */
internal object DeviceFlagStore {

    private val logger: Logger = LoggerFactory.getLogger("ConfigurePermissionsUtil")

    // True unless the device reports connection type 2 or a dual Bluetooth connection.
    private fun hasSupportedConnection(device: DeviceInfo): Boolean {
        return when (device) {
            is DeviceProfile -> device.connectionType != 2
            is DeviceType -> device.type != 2
            else -> !device.isDualBluetoothConnection
        }
    }

    // Checks the given flag against the stored settings for this product and connection support.
    @JvmStatic
    fun isFlagSet(device: DeviceInfo, flag: Int): Boolean? {
        // The options are looked up by the product number as text together with the connection
        // check, so an unknown product can map to two different option sets.
        val options = PairingInitializer.dataCallback
            .getProductOptions(device.productNumber.toString(), hasSupportedConnection(device))

        return PermissionConfigTask.defaultPermission(flag, options)
    }

    @JvmStatic
    fun applyDeviceSettings(
        macAddress: String,
        enableNotifications: Boolean,
        enableMusicDeviceControls: Boolean,
        enableMobileDataAndSms: Boolean,
        enableKnownWifiNetworks: Boolean,
        enableHttpGps: Boolean
    ) {
        // runBlocking holds the calling thread until the adapter call returns.
        runBlocking {
            PairingInitializer.adapter.sendSettings(macAddress)
            logger.warn("sendSettings called but no SetDeviceSettingsManager found for $macAddress")
        }
    }
}

package app.permissions

import app.device.pairing.PairingInitializer
import com.garmin.device.datatypes.DeviceProfile
import devices.DeviceType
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
            is DeviceType -> device.connectionType != 2
            else -> !device.isDualBluetoothConnection
        }
    }

    // Checks the given flag against the stored settings for this product and connection support.
    @JvmStatic
    fun isSettingEnabled(device: DeviceInfo, flag: Int): Boolean? {
        // The bitmask is looked up by the product number as text together with the connection
        // check, so one product can map to two different bitmasks.
        val flagBitmask = PairingInitializer.dataCallback
            .settingFor(device.productNumber.toString(), hasSupportedConnection(device))

        return PermissionSettings.isFlagEnabled(flag, flagBitmask)
    }

    @JvmStatic
    fun sendSettings(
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

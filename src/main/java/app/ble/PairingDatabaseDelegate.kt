/*
 * Implements DatabaseDelegate for pairing without storing anything. Both write calls only log, and
 * the reads return fixed values built from the MAC address given to the constructor.
 */
package app.ble

import android.util.Log
import app.device.model.DeviceKeyType
import app.device.model.DeviceType
import app.device.pairing.DatabaseDelegate
import gfdi.DeviceInfo

class PairingDatabaseDelegate(private val macAddress: String) : DatabaseDelegate {

    override fun saveToDatabase(
        device: DeviceType,
        applicationKey: String?,
        deviceDto: DeviceKeyType?,
        gbleEdiv: ByteArray?,
        gbleRand: ByteArray?,
        extra: ByteArray?
    ) {
        // A non-null applicationKey is logged as *** and a null one as null, while extra is left
        // out of the log.
        Log.d(
            "VariaPairingDatabaseDelegate",
            "saveToDatabase: device - $device\n applicationKey - ${applicationKey?.let { "***" }}\n deviceDto - $deviceDto\n gbleEdiv - $gbleEdiv\n gbleRand - $gbleRand"
        )
    }

    override fun sendDeviceMessage(
        device: DeviceInfo,
        updatedXml: Pair<String?, String?>
    ) {
        Log.d(
            "VariaPairingDatabaseDelegate",
            "device $device, updateXML $updatedXml"
        )
    }

    override fun getDevicesForKey(gbleKey: Long): Map<Int, String> {
        // The key is ignored, and the result is always one entry mapping 1 to the constructor's
        // macAddress.
        return mapOf(1 to macAddress)
    }

    override fun loadDeviceXml(device: DeviceInfo): Pair<String?, String?> {
        // Both parts of the pair are null for every device.
        return Pair(null, null)
    }

    companion object
}

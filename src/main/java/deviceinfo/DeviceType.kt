package deviceinfo

import com.garmin.device.datatypes.DeviceProfile
import gfdi.DeviceInfo

/**
 * What connectivity analytics and the reconnection handshake know of a connected device: its connection type (1 Bluetooth LE, 2 Bluetooth
 * classic, as [DeviceProfile.getConnectionType]) and the identity that its events report.
 */
class DeviceType(private val profile: DeviceProfile) : DeviceInfo by profile {
    /**
     * The raw DeviceProfile connection type: 1 means Bluetooth LE, 2 means Bluetooth Classic.
     */
    val type: Int get() = profile.connectionType
    val macAddress: String get() = profile.macAddress
    /**
     * The overrides forward to the profile, as the delegation would. type, macAddress and
     * deviceFullName are not part of DeviceInfo.
     */
    override val isDualBluetoothConnection: Boolean get() = profile.isDualBluetoothConnection
    override val unitId: Long get() = profile.unitId
    val deviceFullName: String get() = profile.deviceFullName
    override val productNumber: Int get() = profile.productNumber
    override val softwareVersion: Int get() = profile.softwareVersion
}

package deviceinfo

import com.garmin.device.datatypes.DeviceProfile

/**
 * What connectivity analytics records of a connected device: its connection type (1 Bluetooth LE, 2 Bluetooth
 * classic, as [DeviceProfile.getConnectionType]) and the identity that its events report.
 */
class DeviceType(private val profile: DeviceProfile) {
    val type: Int get() = profile.connectionType
    val macAddress: String get() = profile.macAddress
    val isDualBluetoothConnection: Boolean get() = profile.isDualBluetoothConnection
    val unitId: Long get() = profile.unitId
    val deviceFullName: String get() = profile.deviceFullName
    val productNumber: Int get() = profile.productNumber
    val softwareVersion: Int get() = profile.softwareVersion
}

package gfdi

/**
 * What the library knows about a connected device once the GFDI handshake has told it.
 * Implemented by the handshake's ConnectionConfig and by the stored DeviceProfile.
 */
interface DeviceInfo {
    val connectionId: String
    val unitId: Long
    val productNumber: Int
    val deviceName: String
    val softwareVersion: Int
    val isDualBluetoothConnection: Boolean
    val bluetoothLimitation: Int
    val configurationFlags: Set<Int>
    /**
     * Either MAC address may be null, so readers must handle a missing one.
     */
    val bleMacAddress: String?
    val btcMacAddress: String?
}

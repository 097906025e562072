package gfdi.connection

import gfdi.DeviceInfo

/**
 * The device as the handshake learned it: DeviceInformation (5024) merged with the message ids
 * its Configuration (5050) enabled.
 */
class ConnectionConfig(
    override val connectionId: String,
    override val unitId: Long,
    override val productNumber: Int,
    override val deviceName: String,
    override val softwareVersion: Int,
    override val isDualBluetoothConnection: Boolean,
    override val bluetoothLimitation: Int,
    val enabledMessages: Set<Int>,
    override val bleMacAddress: String?,
    override val btcMacAddress: String?,
    val deviceFeatures: Set<Int>,
    val fitRemoteTheme: Boolean,
    val extraPayload: ByteArray?,
    val protocolVersion: Int,
) : DeviceInfo {
    override val configurationFlags: Set<Int> get() = enabledMessages
}

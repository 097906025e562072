package gfdi.connection

import gfdi.DeviceInfo

/**
 * Only mtu is exposed beyond DeviceInfo. originalConfiguration, legacyMode and sharedKey stay
 * private to this class.
 */
class ConnectionConfig(
    override val connectionId: String,
    override val unitId: Long,
    override val productNumber: Int,
    override val deviceName: String,
    override val softwareVersion: Int,
    override val isDualBluetoothConnection: Boolean,
    override val bluetoothLimitation: Int,
    override val configurationFlags: Set<DeviceInfo.ConfigurationFlag>,
    override val bleMacAddress: String?,
    override val btcMacAddress: String?,
    private val originalConfiguration: Set<DeviceInfo.ConfigurationFlag>,
    private val legacyMode: Boolean,
    private val sharedKey: ByteArray?,
    val mtu: Int,
) : DeviceInfo

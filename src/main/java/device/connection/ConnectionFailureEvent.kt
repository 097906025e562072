package device.connection

/**
 * A class that contains information about connection failures.
 *
 * @property macAddress the MAC address of the device that failed to connect
 * @property isBadBluetoothState the Bluetooth state is bad
 * @property isTimeout the connection attempt timed out
 */
class ConnectionFailureEvent(

        val macAddress: String,

        val failureCode: BleErrorCode
) {

    /**
     * Returns whether the Bluetooth state is bad.
     */
    val isBadBluetoothState: Boolean
        get() = failureCode.isBadBluetoothState()

    /**
     * Returns whether the connection attempt timed out.
     */
    val isTimeout: Boolean
        get() = failureCode.isTimeout()

    /**
     * Equality uses only the stored fields. The two flags are derived from failureCode, so
     * comparing them would add nothing.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConnectionFailureEvent) return false
        return (macAddress == other.macAddress) && (failureCode == other.failureCode)
    }

    /**
     * Kept consistent with equals(): both fields are combined with the usual multiplier 31.
     */
    override fun hashCode(): Int = macAddress.hashCode() * 31 + failureCode.hashCode()

    override fun toString(): String = "ConnectionFailureEvent[macAddress:$macAddress, failureCode:$failureCode]"
}

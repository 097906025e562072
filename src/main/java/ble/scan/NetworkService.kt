/*
 * Holds a discovered service's name, type, address and port. Equality and hashing use only name
 * and type, so the same service seen again at another address or port compares equal.
 */
package ble.scan

class NetworkService(
    private val name: String,
    private val type: String,
    val ipAddress: String,
    val portNumber: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NetworkService) return false
        if (name != other.name) return false
        if (type != other.type) return false
        return true
    }

    override fun hashCode(): Int {
        // The result is 31 * name.hashCode() + type.hashCode(), which agrees with equals because
        // both ignore address and port.
        var result = name.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String {
        return "NetworkService(name='$name', type='$type', ipAddress='$ipAddress', portNumber=$portNumber)"
    }
}

/*
 * Wraps a password byte array as a device event, with equality and hashing based on the array's
 * contents rather than its identity.
 */
package app.device.handlers

/**
 * Factory reset command carrying the device password
 */
class FactoryResetCommand(val password: ByteArray) : DeviceEvent() {

    override fun toString(): String {
        return "FactoryReset(password=${password.contentToString()})"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FactoryResetCommand

        if (!password.contentEquals(other.password)) return false

        return true
    }

    override fun hashCode(): Int {
        // Stays consistent with equals, which also compares contents.
        return password.contentHashCode()
    }
}

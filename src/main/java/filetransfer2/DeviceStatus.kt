package filetransfer2

import java.util.UUID

/** Ids of the device's special-case items. */
object DeviceStatus {
    /**
     * This is a name-based UUID of a fixed string, so it is the same on every run and every
     * device.
     */
    private val COUNTER_BYTE_TEST: UUID = UUID.nameUUIDFromBytes("CounterByteTest".toByteArray())

    /** The item that the device fills with a counting byte pattern, for transfer tests. */
    @JvmStatic
    fun counterByteTestUuid(): UUID = COUNTER_BYTE_TEST
}

package timesync

/** Sends System Event (5030) messages to the device. */
interface SystemEventCapability {
    /** Returns the result code the device answered with, or null when it sent none. */
    suspend fun sendEvent(event: SystemEventType): Int?
}

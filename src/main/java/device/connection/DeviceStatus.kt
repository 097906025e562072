package device.connection

/** Why a Bluetooth Classic connection could not be had ([DeviceStatus.reportFailure]). */
enum class FailureReason {
    BLUETOOTH_CLASSIC_NOT_STARTED
}

/** The host's callback for the Bluetooth Classic connections of known devices. */
interface DeviceStatus {
    /**
     * message is optional and may be null; reason alone names the failure.
     */
    fun reportFailure(macAddress: String, reason: FailureReason, message: String?)
}

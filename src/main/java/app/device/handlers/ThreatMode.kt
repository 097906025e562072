package app.device.handlers

/**
 * Event carrying a raw response byte and an enabled flag. Both fields take part in equals and
 * hashCode.
 */
data class ThreatMode(val fullResponse: Byte, val isEnabled: Boolean) : DeviceEvent() {

    /**
     * Replaces the generated text and prints isEnabled as "enabled"; equals and hashCode keep the
     * generated form.
     */
    override fun toString(): String = "ThreatMode(fullResponse=$fullResponse, enabled=$isEnabled)"
}

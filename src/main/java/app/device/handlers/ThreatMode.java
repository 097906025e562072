package app.device.handlers;

/**
 * Event carrying a raw response byte and an enabled flag. Both fields take part in equals and
 * hashCode.
 */
public final class ThreatMode extends DeviceEvent {

    private final byte fullResponse;
    private final boolean enabled;

    public ThreatMode(byte fullResponse, boolean enabled) {
        super(null);
        this.fullResponse = fullResponse;
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final byte getFullResponse() {
        return this.fullResponse;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThreatMode)) {
            return false;
        }
        ThreatMode threatMode = (ThreatMode) other;
        if (this.fullResponse != threatMode.fullResponse || this.enabled != threatMode.enabled) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: fullResponse 2 with enabled true gives 2 * 31 + 1 = 63.
        int hash = Byte.hashCode(this.fullResponse) * 31;
        int enabledHash = this.enabled ? 1 : 0;
        return hash + enabledHash;
    }

    @Override
    public String toString() {
        return "ThreatMode(fullResponse=" + this.fullResponse + ", enabled=" + this.enabled + ")";
    }
}

package device.connection

import com.garmin.device.datatypes.DeviceProfile

/** A device finished its handshake and is ready. */
class ConnectedEvent(val profile: DeviceProfile) {
    /**
     * This is another name for profile; both return the same object.
     */
    val device: DeviceProfile
        get() = profile

    override fun toString(): String = "ConnectedEvent[macAddress:${profile.macAddress}]"
}

package device.connection

import com.garmin.device.datatypes.DeviceProfile

/**
 * A class that contains information about a disconnection.
 *
 * @property profile the device that disconnected
 * @property gattStatus the Android Bluetooth LE GATT status code at the time of disconnection
 * @property duration the uptime duration in milliseconds of the connection
 */
class DisconnectionEvent(val profile: DeviceProfile, val gattStatus: Int, val duration: Long?) {

    /**
     * Both a null duration and a matching non-null duration compare equal, through Kotlin's
     * null-safe ==.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DisconnectionEvent) return false
        if (profile != other.profile) return false
        if (gattStatus != other.gattStatus) return false
        if (duration != other.duration) return false
        return true
    }

    override fun hashCode(): Int {
        var result = profile.hashCode()
        result = 31 * result + gattStatus.hashCode()
        // A null duration hashes as 0, so it agrees with equals() for events that have no
        // duration.
        result = 31 * result + (duration?.hashCode() ?: 0)
        return result
    }

    /**
     * The duration is shown in whole seconds with the remainder dropped (for example 2500 ms
     * prints as 2). A null duration prints as 0.
     */
    override fun toString(): String =
            "DisconnectionEvent[macAddress:${profile.macAddress}, gattStatus:$gattStatus, " +
                    "duration:${(duration ?: 0L)/1000} seconds]"

}

package app.pairing

import com.garmin.device.datatypes.DeviceProfile

/** Turns a [DeviceProfile] into a stored string and back; null when the string can't be read. */
interface DeviceProfileCodec {
    fun toJson(deviceProfile: DeviceProfile): String

    /**
     * Returns null instead of throwing, so callers must handle an unreadable stored string.
     */
    fun fromJson(json: String): DeviceProfile?
}

package pairing

import com.garmin.device.datatypes.DeviceProfile

/** The profile of a device whose GATT connection is being set up. */
class ConnectionDetails(val profile: DeviceProfile)

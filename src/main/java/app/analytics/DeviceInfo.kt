/*
 * Holds the name and model of the device currently being handled as one shared, lazily created
 * instance, and turns them into a Bundle that the analytics classes attach to their events.
 */
package app.analytics

import android.os.Bundle
import app.device2.Device

class DeviceInfo
    private constructor() {

    var deviceName: String? = null
    var deviceType: Device.DeviceModel? = null

    fun toBundle(): Bundle {
        val bundle = Bundle()
        // Only non-null fields are added, so a cleared instance yields an empty Bundle.
        deviceName?.let { bundle.putString("deviceName", it) }
        deviceType?.let { bundle.putString("deviceType", it.label) }
        return bundle
    }

    fun clear () {
        deviceName = null
        deviceType = null
    }

    companion object {
        private var instance: DeviceInfo? = null

        fun getInstance(): DeviceInfo? {
            if (instance == null) {
                instance = DeviceInfo()
            }
            return instance
        }
    }
}

/*
 * Classifies a device by the set of GATT service UUIDs it offers. Each DeviceType holds the
 * services it requires, and the companion functions build those sets from a shared base set. A
 * device matches a type when its set contains all of that type's services.
 */
package app.ble

import java.util.UUID

class DeviceTypeMatcher {
    enum class DeviceType(private val services: Set<UUID>) {
        /**
         * SIMPLE requires the base services plus the battery service, and E_RTL requires the base
         * services plus the E_RTL service.
         */
        SIMPLE(rtlServices()),
        CAMERA(cameraServices()),
        E_RTL(simpleServices());

        companion object {
            fun matchType(services: Set<UUID>): DeviceType? {
                return when {
                    // CAMERA is checked first because its set contains all of SIMPLE's set, so a
                    // camera would otherwise match SIMPLE. For example, a set with {radar, info,
                    // battery} skips CAMERA and E_RTL and yields SIMPLE, and a set holding both
                    // the battery and E_RTL services yields E_RTL.
                    services.containsAll(CAMERA.services) -> CAMERA
                    services.containsAll(E_RTL.services) -> E_RTL
                    services.containsAll(SIMPLE.services) -> SIMPLE
                    else -> null
                }
            }
        }
    }

    fun isSupported(services: Set<UUID>) = DeviceType.matchType(services) != null
    fun hasCameraServices(services: Set<UUID>) = services.containsAll(cameraServices())
    /**
     * Returns true for the base services plus battery only when the full camera set is absent.
     */
    fun hasRtlServices(services: Set<UUID>) = !hasCameraServices(services) && services.containsAll(rtlServices())

    companion object {
        private fun baseServices() = setOf(
            GattUuids.MICRO_RADAR_SERVICE_UUID,
            GattUuids.DEVICE_INFORMATION_SERVICE_UUID
        )

        private fun simpleServices() = baseServices() + setOf(GattUuids.E_RTL_SERVICE_UUID)

        private fun rtlServices() = baseServices() + setOf(GattUuids.BATTERY_SERVICE_UUID)

        private fun cameraServices() = rtlServices() + setOf(
            GattUuids.genericAccessService,
            GattUuids.genericAttributeService,
            GattUuids.AV_SERVICE_UUID,
            GattUuids.NETWORK_SERVICE_UUID,
            GattUuids.WIRELESS_SERVICE_UUID,
            GattUuids.MISC_SETTINGS_SERVICE_UUID,
            GattUuids.vendorChar12656,
            GattUuids.vendorChar12672,
            GattUuids.GPS_SERVICE_UUID,
            GattUuids.vendorChar12704
        )
    }
}

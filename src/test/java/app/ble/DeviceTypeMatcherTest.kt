package app.ble

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class DeviceTypeMatcherTest {
    /**
     * Radar plus device information alone matches no type; each type needs services beyond these
     * two.
     */
    private val radarAndInfo = setOf(GattUuids.MICRO_RADAR_SERVICE_UUID, GattUuids.DEVICE_INFORMATION_SERVICE_UUID)
    private val camera = radarAndInfo + setOf(
        GattUuids.BATTERY_SERVICE_UUID, GattUuids.genericAccessService, GattUuids.genericAttributeService,
        GattUuids.AV_SERVICE_UUID, GattUuids.NETWORK_SERVICE_UUID, GattUuids.WIRELESS_SERVICE_UUID,
        GattUuids.MISC_SETTINGS_SERVICE_UUID, GattUuids.vendorChar12656, GattUuids.vendorChar12672,
        GattUuids.GPS_SERVICE_UUID, GattUuids.vendorChar12704,
    )

    @Test
    fun servicesSelectTheDeviceType() {
        // One extra service decides the type: battery gives SIMPLE, the E_RTL service gives E_RTL.
        assertEquals(DeviceTypeMatcher.DeviceType.SIMPLE, DeviceTypeMatcher.DeviceType.matchType(radarAndInfo + GattUuids.BATTERY_SERVICE_UUID))
        assertEquals(DeviceTypeMatcher.DeviceType.E_RTL, DeviceTypeMatcher.DeviceType.matchType(radarAndInfo + GattUuids.E_RTL_SERVICE_UUID))
        assertEquals(DeviceTypeMatcher.DeviceType.CAMERA, DeviceTypeMatcher.DeviceType.matchType(camera))
        assertNull(DeviceTypeMatcher.DeviceType.matchType(radarAndInfo))
    }

    @Test
    fun aCameraIsNotCountedAsAPlainRadarLight() {
        val matcher = DeviceTypeMatcher()
        assertTrue(matcher.hasRtlServices(radarAndInfo + GattUuids.BATTERY_SERVICE_UUID))
        // The camera set also holds the battery service, yet it must not count as a radar light.
        assertFalse(matcher.hasRtlServices(camera))
        assertTrue(matcher.hasCameraServices(camera))
    }
}

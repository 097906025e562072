package app.device2

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class DeviceTest {
    private fun device(firmware: String, model: String = "3") =
        Device(address = "00:11:22:33:44:55", modelNumber = model, firmwareVersion = firmware)

    @Test
    fun firmwareVersionsCompareByNumberPerPart() {
        // Parts compare as numbers, so 30 > 4 and 9 < 10. Missing trailing parts count as 0, which
        // makes 7.30.0 equal 7.30.
        assertEquals(0, Device.DeviceModel.compareFirmwareVersions(device("4.42"), "4.42"))
        assertTrue(Device.DeviceModel.compareFirmwareVersions(device("7.30"), "7.4") > 0)
        assertTrue(Device.DeviceModel.compareFirmwareVersions(device("5.9"), "5.10") < 0)
        assertEquals(0, device("7.30.0").compareFirmwareVersions("7.30"))
    }

    @Test
    fun unknownDeviceOrFirmwareComparesAsOlder() {
        // A null device or empty firmware compares as older, giving -1.
        assertEquals(-1, Device.DeviceModel.compareFirmwareVersions(null, "4.42"))
        assertEquals(-1, Device.DeviceModel.compareFirmwareVersions(device(""), "4.42"))
    }

    @Test
    fun modelFollowsTheModelNumber() {
        assertEquals(Device.DeviceModel.RCT715, device("1.0", "3").deviceModel)
        // The model number is trimmed before matching, so " 4 " is E_RTL.
        assertEquals(Device.DeviceModel.E_RTL, device("1.0", " 4 ").deviceModel)
        assertEquals(Device.DeviceModel.Unknown, device("1.0", "x").deviceModel)
    }
}

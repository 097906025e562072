package app.device.handlers

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import app.ble.GattUuids
import app.flash.BlePeripheral
import app.flash.LightStep
import ble.command.EnableNotificationBleCommand
import com.garmin.android.apps.variamobile.domain.connection.ertl.LightMode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Rule tests of the light's 0x20 frames; the handler posts to LiveData, so Android's main looper is needed.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ErtlWriteCharacteristicHandlerTest {

    private val handler = ErtlWriteCharacteristicHandler()
    private val command = EnableNotificationBleCommand(GattUuids.E_RTL_SERVICE_UUID, GattUuids.E_RTL_CHARACTERISTIC_UUID_WRITE)

    /**
     * Taking Ints lets bytes above 0x7F be written without casts.
     */
    private fun frame(vararg bytes: Int) = ByteArray(bytes.size) { bytes[it].toByte() }

    /**
     * Each call uses a fresh LiveData so an earlier result cannot end the wait. It returns null if
     * nothing is posted within 2 s.
     */
    private fun decode(value: ByteArray): DeviceEvent? {
        val events = MutableLiveData<DeviceEvent>()
        handler.handle(command, value, events)
        val end = System.currentTimeMillis() + 2000
        while (events.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return events.value
    }

    /**
     * 0x49 is 0b010_01001: peripheral 9 with mode 2. Brightness 0xFF gives 100. Step 0x80,0x0A is
     * (50, 100): 128 of 255 is 50, and 10 × 10 ms is 100. Step 0xFF,0x05 is (100, 50).
     */
    @Test
    fun aModeFrameGivesPeripheralModeAndBrightnessOrItsFlashSteps() {
        // Byte 3: the peripheral in bits 0-4 (tail light 9), the mode in bits 5-7 (Flash2).
        assertEquals(
            LightModeBrightness(BlePeripheral.TailLight, LightMode.Flash2, 100, emptyList()),
            decode(frame(0x20, 0x03, 0x01, 0x49, 0xFF, 0x00, 0x00))
        )
        // With steps the brightness is 0; steps are (brightness byte, duration / 10 ms) pairs and
        // pairs with no duration are dropped.
        assertEquals(
            LightModeBrightness(BlePeripheral.TailLight, LightMode.Flash2, 0, listOf(LightStep(50, 100), LightStep(100, 50))),
            decode(frame(0x20, 0x03, 0x01, 0x49, 0x80, 0x0A, 0xFF, 0x05, 0x00, 0x00))
        )
    }

    @Test
    fun aModeFrameWithAnOddStepByteKeepsItsFullSteps() {
        // A trailing brightness byte without its duration is no step.
        assertEquals(
            LightModeBrightness(BlePeripheral.TailLight, LightMode.Flash2, 0, listOf(LightStep(50, 100))),
            decode(frame(0x20, 0x03, 0x01, 0x49, 0x80, 0x0A, 0xFF))
        )
    }

    @Test
    fun rotationAndOfferedModesFrames() {
        // Here byte 3 is 0x09, the tail light with no mode bits. In the mask, 0x0A in the third
        // byte is 0x0A0000, which sets bits 17 and 19.
        assertEquals(
            RotationModes(BlePeripheral.TailLight, listOf(LightMode.DayFlash, LightMode.Solid, LightMode.Peloton, LightMode.Off)),
            decode(frame(0x20, 0x06, 0x01, 0x09, 0x05, 0x13, 0x11, 0x12, 0x1F))
        )
        // A little-endian bit mask of mode codes (bits 17 and 19); Off always comes last.
        assertEquals(
            ActiveLightModes(listOf(LightMode.Solid, LightMode.DayFlash, LightMode.Off)),
            decode(frame(0x20, 0x06, 0x01, 0x09, 0x02, 0x00, 0x00, 0x0A, 0x00))
        )
    }

    @Test
    fun threatModeIsSupportedOnlyForSwitchCodesOneAndTwo() {
        // 0x10 and 0x25 are supported and 0x30 is not; the whole byte is kept as the mode value.
        assertEquals(ThreatMode(0x10, true), decode(frame(0x20, 0x04, 0x01, 0x10)))
        assertEquals(ThreatMode(0x25, true), decode(frame(0x20, 0x04, 0x01, 0x25)))
        assertEquals(ThreatMode(0x30, false), decode(frame(0x20, 0x04, 0x01, 0x30)))
    }
}

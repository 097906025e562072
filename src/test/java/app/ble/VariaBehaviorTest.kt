/*
 * Each test hands raw bytes to VariaBehavior, through saveRecord or saveBatch, and then checks the
 * event the data handler publishes. The controller, system state and repository are dynamic
 * proxies that answer only the calls named in their lambdas and throw on any other, so an
 * unexpected call fails the test.
 */
package app.ble

import androidx.lifecycle.MutableLiveData
import app.device.StreamController
import app.device.handlers.DeviceEvent
import app.device.handlers.LightModeBrightness
import app.device.handlers.SpeedUnitsHandler
import app.device.handlers.ThreatLevel
import app.device.handlers.VariaBleDataHandler
import app.flash.BlePeripheral
import app.radar.systemstate.SystemStateManager
import ble.command.EnableNotificationBleCommand
import ble.command.ReadCharacteristicCommand
import ble.connection.BleDevice
import com.garmin.android.apps.variamobile.domain.connection.ertl.LightMode
import com.garmin.device.datatypes.DeviceProfile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

// The device session hands every notification to VariaBehavior, which routes it by service and
// characteristic to the data handler that the connection manager builds for the device.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VariaBehaviorTest {

    private val connectionState = MutableLiveData<DeviceController.ConnectionStatus>()

    /**
     * Every call on the proxy goes to answer with the method's name and arguments, and the result
     * is returned as the call's value.
     */
    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args -> answer(method.name, args) } as T

    /**
     * observeConnectionState returns the test's own live data, which lets a test post Operational
     * to the handler.
     */
    private val controller = proxy<DeviceController> { name, _ ->
        when (name) {
            "observeConnectionState" -> connectionState
            "initialize" -> Unit
            else -> throw UnsupportedOperationException(name)
        }
    }
    private val systemState = proxy<SystemStateManager> { name, _ ->
        if (name == "getCurrentTimeMillis") System.currentTimeMillis() else throw UnsupportedOperationException(name)
    }
    private val repository = proxy<StreamController> { name, _ -> throw UnsupportedOperationException(name) }

    private val profile = DeviceProfile(0L, -1, "Varia", 0, "AA:BB:CC:DD:EE:01", 0, emptySet(), null, false, 0)
    private val dataHandler = VariaBleDataHandler.create(profile, repository, controller, systemState, MutableLiveData(2000L))
    private val behavior = VariaBehavior(dataHandler)
    private val events = dataHandler.observeItems()

    @Test
    fun aRadarNotificationBecomesTheDetectedTargets() {
        val radar = EnableNotificationBleCommand(GattUuids.MICRO_RADAR_SERVICE_UUID, GattUuids.MICRO_RADAR_MEASUREMENT_CHARACTERISTIC_UUID)
        // The one-byte frame comes before the connection state is posted, and the test then waits
        // until the handler observes connectionState.
        behavior.saveRecord(radar, byteArrayOf(0x00))
        waitForMain { connectionState.hasObservers() }
        connectionState.value = DeviceController.ConnectionStatus.KnownStatus(null, BleDevice.ConnectionState.Operational(events))

        // Two targets: id 1 at 40 m, threat 1; id 2 at 12 m, threat 3, 5 m/s.
        behavior.saveRecord(radar, byteArrayOf(0x00, 0x41, 40, 4, 0xC2.toByte(), 12, 20))
        waitForMain { events.value is DeviceEvent.TargetsDetected }

        val detected = events.value as DeviceEvent.TargetsDetected
        // The ids are sorted, so the order in which the targets are reported doesn't matter.
        assertEquals(listOf<Byte>(1, 2), detected.radarTargets.map { it.targetId }.sorted())
        // With targets of threat 1 and threat 3, the expected overall level is High.
        assertEquals(ThreatLevel.High, detected.overallThreatLevel)
    }

    @Test
    fun aLightFrameOnTheLightsWriteCharacteristicBecomesItsModeAndBrightness() {
        val light = EnableNotificationBleCommand(GattUuids.E_RTL_SERVICE_UUID, GattUuids.E_RTL_CHARACTERISTIC_UUID_WRITE)
        // This is the frame layout the manager's lightFrame writes. 0x29 packs the peripheral code
        // into the low five bits and the mode above them, 0x80 is the brightness byte, and two
        // zero bytes follow.
        behavior.saveRecord(light, byteArrayOf(0x20, 0x03, 0x01, 0x29, 0x80.toByte(), 0x00, 0x00))
        waitForMain { events.value != null }

        // The brightness byte 0x80, which is 128 of 255, is expected back as 50, with no steps.
        assertEquals(LightModeBrightness(BlePeripheral.TailLight, LightMode.Flash1, 50, emptyList()), events.value)
    }

    @Test
    fun aNetworkInfoReadShorterThanItsSixByteHeaderGivesNoEvent() {
        val read = ReadCharacteristicCommand(GattUuids.NETWORK_SERVICE_UUID, GattUuids.NETWORK_INFO_CHARACTERISTIC_UUID)
        behavior.saveBatch(read, byteArrayOf(1, 2, 3))
        // Three bytes are below the six-byte header, so nothing is posted and the events stay
        // null.
        assertNull(events.value)
    }

    @Test
    fun anEmptySpeedUnitsReadChangesNoSetting() {
        // The handler is called directly, outside VariaBehavior, and must return null for an empty
        // payload.
        val read = ReadCharacteristicCommand(GattUuids.AV_SERVICE_UUID, GattUuids.SPEED_UNITS_CHARACTERISTIC)
        // The repository stand-in throws on any call, so a setting update would fail the test too.
        assertNull(SpeedUnitsHandler(profile, repository).handle(read, ByteArray(0), MutableLiveData()))
    }
}

package app.device.handlers

import androidx.lifecycle.MutableLiveData
import app.ble.waitForMain
import app.ble.DeviceController
import app.protocol.bytes.PayloadParser
import app.protocol.bytes.TargetRecordParser
import app.radar.systemstate.SystemStateManager
import ble.command.EnableNotificationBleCommand
import app.ble.GattUuids
import ble.connection.BleDevice
import ble.connection.ConnectionError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

// A rule test of one class; it needs Android's main looper, not the app's start-up.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RadarMeasCharacteristicHandlerTest {

    private val connectionState = MutableLiveData<DeviceController.ConnectionStatus>()
    private val controllerCalls = mutableListOf<String>()

    /** Records the calls the handler makes on the connection; only these three are used. */
    private val controller = Proxy.newProxyInstance(
        DeviceController::class.java.classLoader, arrayOf(DeviceController::class.java)
    ) { _, method, args ->
        when (method.name) {
            "observeConnectionState" -> connectionState
            "checkCommand" -> { controllerCalls += "check:${args[0]}:${args[1]}"; true }
            "initialize" -> { controllerCalls += "initialize"; Unit }
            else -> throw UnsupportedOperationException(method.name)
        }
    } as DeviceController

    /**
     * The handler takes the time only from this call; any other system state call fails the test.
     */
    private val systemState = Proxy.newProxyInstance(
        SystemStateManager::class.java.classLoader, arrayOf(SystemStateManager::class.java)
    ) { _, method, _ ->
        if (method.name == "getCurrentTimeMillis") System.currentTimeMillis() else throw UnsupportedOperationException(method.name)
    } as SystemStateManager

    private val events = MutableLiveData<DeviceEvent>()
    private val handler = RadarMeasCharacteristicHandler(controller, PayloadParser(), TargetRecordParser(), MutableLiveData(2000L), systemState)
    private val command = EnableNotificationBleCommand(GattUuids.MICRO_RADAR_SERVICE_UUID, GattUuids.MICRO_RADAR_MEASUREMENT_CHARACTERISTIC_UUID)

    /**
     * The threat sits in the top two bits and the id in the low six: threat 3, id 1 gives 0xC1.
     * Speed is in quarters of m/s, so 40 gives 10 m/s.
     */
    private fun record(id: Int, threat: Int, range: Int, speedQuarters: Int) =
        byteArrayOf(((threat shl 6) or id).toByte(), range.toByte(), speedQuarters.toByte())

    /**
     * The first clean packet (status 0x00, no records) makes the handler observe the connection
     * state. Targets are reported only after it is set to Operational.
     */
    private fun operational() {
        handler.handle(command, byteArrayOf(0x00), events)
        waitForMain(1500) { connectionState.hasObservers() }
        connectionState.value = DeviceController.ConnectionStatus.KnownStatus(null, BleDevice.ConnectionState.Operational(events))
    }

    @Test
    fun targetsOutsideOneTo154MetersAreDroppedAndTheHighestThreatLeads() {
        operational()
        // Ranges 0 and 155 fall outside 1 to 154 and are dropped; the edge values 1 and 154 are
        // kept.
        val packet = byteArrayOf(0x00) + record(1, 3, 0, 4) + record(2, 2, 1, 8) + record(3, 3, 154, 40) + record(4, 3, 155, 4)
        handler.handle(command, packet, events)
        waitForMain(1500) { events.value is DeviceEvent.TargetsDetected }

        val detected = events.value as DeviceEvent.TargetsDetected
        assertEquals(setOf<Byte>(2, 3), detected.radarTargets.map { it.targetId }.toSet())
        // The threat-3 target 3 makes the overall level High, even with threat-2 target 2 present.
        assertEquals(ThreatLevel.High, detected.overallThreatLevel)
        assertEquals(10f, detected.radarTargets.first { it.targetId == 3.toByte() }.speedMetersPerSecond, 0f)
    }

    @Test
    fun aDeviceErrorIsReportedOnceAndTheNextCleanPacketReinitializes() {
        operational()
        // Status 0x01 with code 42 is reported as REMOTE_DEVICE_INTERNAL_EXCEPTION with 42; the
        // identical second packet adds no call.
        handler.handle(command, byteArrayOf(0x01, 42), events)
        handler.handle(command, byteArrayOf(0x01, 42), events)
        assertEquals(listOf("check:${ConnectionError.REMOTE_DEVICE_INTERNAL_EXCEPTION}:42"), controllerCalls)

        // The first clean packet after an error re-initializes the connection.
        handler.handle(command, byteArrayOf(0x00) + record(5, 2, 30, 4), events)
        assertEquals("initialize", controllerCalls.last())
        // That packet's targets are not collected.
        waitForMain(300) { false }
        assertNull(events.value)
    }
}

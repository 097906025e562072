/*
 * Builds the app's real device controller over the phone's system state, an in-memory database and
 * a simulated radar, then records every event from each Operational state's data. runUntil drives
 * the main looper until a condition holds or 10 s pass. The tests cover a first connection, a
 * reconnection after Bluetooth is switched off and on again, and the end of the replaced session's
 * scope.
 */
package app.device

import android.bluetooth.BluetoothAdapter
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.ble.DeviceController
import app.ble.DeviceController.ConnectionStatus
import app.ble.DeviceControllerFactory
import app.ble.VariaBleConnectionManager
import app.device.handlers.DeviceEvent
import app.device.handlers.ThreatLevel
import app.radar.systemstate.ModernWiFiConnectionEstablisher
import app.radar.systemstate.NetworkController
import app.radar.systemstate.ProcessToNetworkBinder
import app.radar.systemstate.SystemStateController
import ble.connection.BleDevice.ConnectionState
import com.garmin.android.apps.variamobile.domain.systemstate.DefaultBluetoothController
import com.garmin.android.apps.variamobile.domain.systemstate.DefaultLocationController
import android.os.Looper
import androidx.room.Room
import com.garmin.android.apps.variamobile.data.persistence.VariaDatabase
import java.lang.reflect.Proxy
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import org.junit.Assert.assertFalse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.device.DeviceStandIn
import stubs.device.RadarTarget

/**
 * Connecting to a radar: the device controller opens GATT to the stand-in, the GATT session
 * (DefaultBleConnection, built by DeviceSessionFactory) runs its command queue to the operational
 * state, and the radar's frames come out as targets; when Bluetooth comes back it connects again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeviceSessionTest {

    /** The repository's camera networking and data migration, which connecting never touches. */
    private inline fun <reified T> untouched(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
            throw AssertionError("connecting used ${T::class.java.simpleName}.${m.name}")
        } as T

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val radar = DeviceStandIn(DeviceStandIn.Kind.RADAR, "C0:FF:EE:00:00:07", "Varia RVR", "3110", 1234567L, "2.10")
    /**
     * JUnit makes a new instance for each test, so each test starts with an empty list.
     */
    private val events = mutableListOf<DeviceEvent>()

    /** The app's device controller as the graph builds it, on the phone's real system state. */
    private fun controller(): DeviceController {
        // Bluetooth is switched on and both permissions are granted before the system state is
        // built.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        shadowOf(context as android.app.Application).grantPermissions(
            android.Manifest.permission.BLUETOOTH_CONNECT, android.Manifest.permission.BLUETOOTH_SCAN)
        // The radar gets one target and is advertising and bonded before the controller exists.
        radar.setTargets(listOf(RadarTarget(1, 60.0, 6.0, 2)))
        radar.advertise()
        radar.bondWithPhone()
        val systemState = SystemStateController(context, DefaultBluetoothController(context),
            DefaultLocationController(context), NetworkController(context),
            ModernWiFiConnectionEstablisher(context, ProcessToNetworkBinder(context)))
        val database = Room.inMemoryDatabaseBuilder(context, VariaDatabase::class.java).build()
        // The untouched parts throw AssertionError on any call, so a connection that uses them
        // fails the test.
        val repository = DefaultDeviceRepository(SessionProviderFactory.newInstance(systemState),
            untouched(), DeviceRoomDataSource(database.deviceDao(), database.configDao()), untouched())
        val controller = DeviceControllerFactory.newInstance(context, systemState, repository,
            object : PreviewState {
                override val previewOwner = androidx.lifecycle.MutableLiveData(2000L)
                override val isPreviewing = false
            })
        // Each Operational status adds an observer on its bleData, which appends every event to
        // events.
        controller.observeConnectionState().observeForever { status ->
            ((status as? ConnectionStatus.KnownStatus)?.connectionState as? ConnectionState.Operational)
                ?.bleData?.observeForever { events += it }
        }
        return controller
    }

    private fun runUntil(done: () -> Boolean) {
        // The main looper advances 20 ms at a time, with a 2 ms sleep for work on other threads.
        // On timeout this returns without failing, so the assertions that follow do the checking.
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(2)
        }
    }

    /**
     * This throws ClassCastException while the status is still UnknownStatus.
     */
    private fun DeviceController.state() =
        (observeConnectionState().value as ConnectionStatus.KnownStatus).connectionState

    @Test
    fun radarConnectsAndReportsItsVehicles() {
        val controller = controller()

        controller.selectDevice(radar.address, true)
        runUntil { events.any { it is DeviceEvent.TargetsDetected } }

        assertTrue("operational, was ${controller.state()}", controller.state() is ConnectionState.Operational)
        val detected = events.filterIsInstance<DeviceEvent.TargetsDetected>().first()
        // The single target set in controller() is expected, with the Normal threat level.
        assertEquals(1, detected.radarTargets.size)
        assertEquals(ThreatLevel.Normal, detected.radarTargets[0].threatLevel)
        assertTrue(radar.isConnected())
    }

    @Test
    fun radarReconnectsWhenBluetoothComesBack() {
        val controller = controller()
        controller.selectDevice(radar.address, true)
        runUntil { events.any { it is DeviceEvent.TargetsDetected } }

        // The assertion repeats the wait's condition, because runUntil doesn't fail on timeout.
        bluetooth(false)
        runUntil { controller.state() !is ConnectionState.Operational }
        assertTrue("link dropped, was ${controller.state()}", controller.state() !is ConnectionState.Operational)

        // Clearing the list means that only targets reported after Bluetooth returns can end the
        // next wait.
        events.clear()
        bluetooth(true)
        runUntil { events.any { it is DeviceEvent.TargetsDetected } }
        assertTrue("operational again, was ${controller.state()}", controller.state() is ConnectionState.Operational)
    }

    @Test
    fun aReplacedSessionStopsWatchingBluetooth() {
        // The cast gives access to the manager's connection, which is the current device session.
        val controller = controller() as VariaBleConnectionManager
        controller.selectDevice(radar.address, true)
        runUntil { events.any { it is DeviceEvent.TargetsDetected } }
        // The manager treats its session as a CoroutineScope when replacing it, and the test keeps
        // it the same way.
        val first = controller.connection as CoroutineScope

        bluetooth(false)
        runUntil { controller.state() !is ConnectionState.Operational }
        bluetooth(true)
        // When the link returns after a session has already taken one, the manager opens a new
        // session.
        runUntil { controller.connection !== first }
        assertTrue("session replaced", controller.connection !== first)
        // openSession cancels the old session's scope, so isActive must be false.
        assertFalse("the replaced session still collects", first.isActive)
    }

    /** Bluetooth switched off or on, as Android announces it. */
    private fun bluetooth(on: Boolean) {
        // The adapter's state is set, and the change is then broadcast, so both queries and
        // receivers see the same state.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(on)
        context.sendBroadcast(android.content.Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
            .putExtra(BluetoothAdapter.EXTRA_STATE, if (on) BluetoothAdapter.STATE_ON else BluetoothAdapter.STATE_OFF))
    }
}

package app.ble

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import ble.connection.ConnectionError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import java.time.Duration

// A rule test of one class; it needs Android's main looper, not the app's start-up.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ConnectionFsmTest {

    /**
     * Manager calls are recorded in order, and each test compares the whole list, so both order
     * and count matter.
     */
    private val calls = mutableListOf<String>()

    private val manager = object : ConnectionManager {
        override fun startScanning() { calls += "startScanning" }
        override fun stopScanning() { calls += "stopScanning" }
        override fun handleScanResult(name: String) { calls += "scanResult:$name" }
        override fun connectDevice(device: BluetoothDevice) { calls += "connect:${device.address}" }
        override fun onConnected() { calls += "onConnected" }
        override fun disconnectDevice() { calls += "disconnect" }
        override fun reportError(error: ConnectionError) { calls += "error:$error" }
    }

    /**
     * The manager runs on Dispatchers.Main, the main looper here, so its calls land in calls only
     * when the looper is idled.
     */
    private val fsm = ConnectionFsm(manager, CoroutineScope(Dispatchers.Main)).fsm

    /**
     * The default 1100 ms lets the one-second scan timeout below come due.
     */
    private fun idle(millis: Long = 1100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * Idling for zero time runs the already-posted transition before the state is read.
     */
    private fun state(): Int {
        idle(0)
        return (fsm.stateLiveDataReadOnly.value as ConnManagerState).id
    }

    private fun device(): BluetoothDevice =
        ApplicationProvider.getApplicationContext<Context>().getSystemService(BluetoothManager::class.java)!!
            .adapter.getRemoteDevice("00:11:22:33:44:55")

    @Test
    fun bluetoothReadyThenDeviceFoundConnectsAndReportsConnected() {
        // post returns whether the current state accepts the message; a refused message leaves the
        // state unchanged.
        assertTrue(fsm.post(NoneKind()))
        assertEquals(ConnManagerState.ID_WAITING_FOR_BLUETOOTH, state())
        assertTrue(fsm.post(OneKind()))
        assertEquals(ConnManagerState.ID_RUNNING, state())
        assertTrue(fsm.post(DeviceState(device())))
        assertEquals(ConnManagerState.ID_CONNECTING_DEVICE, state())
        assertTrue(fsm.post(SixKind()))
        assertEquals(ConnManagerState.ID_DEVICE_CONNECTED, state())
        idle()
        assertEquals(listOf("startScanning", "stopScanning", "connect:00:11:22:33:44:55", "onConnected"), calls)
    }

    @Test
    fun errorsAndDisconnectsAreRefusedInTheInitialStateOnly() {
        assertFalse(fsm.post(ConfigMessage(ConnectionError.DATA_FLOW_TIMEOUT_EXCEPTION)))
        assertFalse(fsm.post(SevenKind()))
        assertTrue(fsm.post(TwoKind()))
        assertEquals(ConnManagerState.ID_RUNNING, state())
        assertTrue(fsm.post(ConfigMessage(ConnectionError.DATA_FLOW_TIMEOUT_EXCEPTION)))
        assertEquals(ConnManagerState.ID_DEVICE_EXCEPTION, state())
        // From the exception state a found device may be connected again.
        assertTrue(fsm.post(DeviceState(null)))
        assertEquals(ConnManagerState.ID_CONNECTING_DEVICE, state())
        assertTrue(fsm.post(SevenKind()))
        assertEquals(ConnManagerState.ID_DEVICE_DISCONNECTED, state())
        idle()
        assertEquals(listOf("stopScanning", "error:DATA_FLOW_TIMEOUT_EXCEPTION", "disconnect"), calls)
    }

    @Test
    fun scanResultIsHandledAndTheScanEndsAfterASecond() {
        fsm.post(TwoKind())
        idle()
        // Clearing drops the calls made on entering running, so only the scan's calls are
        // compared.
        calls.clear()
        assertTrue(fsm.post(DeviceNameMessage("radar")))
        assertEquals(ConnManagerState.ID_SCANNING, state())
        // OneKind only leaves the waiting-for-Bluetooth state.
        assertFalse(fsm.post(OneKind()))
        assertTrue(fsm.post(FourKind()))
        // At 500 ms the result is handled but the scan is still on; by 1100 ms it has stopped and
        // the state is back to running.
        idle(500)
        assertEquals(listOf("scanResult:radar"), calls)
        idle(600)
        assertEquals(listOf("scanResult:radar", "stopScanning"), calls)
        assertEquals(ConnManagerState.ID_RUNNING, state())
    }
}

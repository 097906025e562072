package app.connection

import androidx.lifecycle.MutableLiveData
import app.ble.DeviceController.ConnectionStatus
import ble.connection.BleDevice.ConnectionState
import devicemanager.DeviceManager2
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A toolbar screen's connection source: connected only while the known device is operational. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ConnectionStateViewModelTest {

    private val status = MutableLiveData<ConnectionStatus>()
    /**
     * Every one of these names returns the same LiveData, and every other call returns null.
     */
    private val deviceManager = Proxy.newProxyInstance(
        DeviceManager2::class.java.classLoader, arrayOf(DeviceManager2::class.java)
    ) { _, method, _ ->
        if (method.name == "observeConnectionState" || method.name == "connectionStatus" || method.name == "getConnectionStatus") status else null
    } as DeviceManager2

    @Test
    fun connectedOnlyWhileOperationalAndEachChangeOnce() {
        val source: ConnectionSource = object : ConnectionStateViewModel(deviceManager) {}
        val seen = mutableListOf<Boolean>()
        source.connectionStatus.observeForever { seen.add(it) }
        source.refresh()

        // Four statuses give three values. The Disconnected false repeats Connecting's false, so
        // it is not emitted again.
        status.value = ConnectionStatus.UnknownStatus
        status.value = ConnectionStatus.KnownStatus(null, ConnectionState.Operational(MutableLiveData()))
        status.value = ConnectionStatus.KnownStatus(null, ConnectionState.Connecting(0.5f, MutableLiveData()))
        status.value = ConnectionStatus.KnownStatus(null, ConnectionState.Disconnected)

        assertEquals(listOf(false, true, false), seen)
    }
}

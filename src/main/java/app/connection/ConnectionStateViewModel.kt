package app.connection

import androidx.lifecycle.LiveData
import androidx.lifecycle.a1_2
import androidx.lifecycle.g0_2
import androidx.lifecycle.z0_2
import ble.connection.BleDevice
import deviceconnection.DeviceConnection.ConnectionStatus
import devicemanager.DeviceManager

abstract class ConnectionStateViewModel(
    private val deviceManager: DeviceManager
) : a1_2(), RadarMappingsKt {
    /**
     * Whether the device connection is currently operational.
     */
    private val mutableState = g0_2<Boolean>()
    private val connectionState: LiveData<Boolean> = mutableState

    override fun getConnectionState(): LiveData<Boolean> {
        return connectionState
    }

    /**
     * Start observing the connection status reported by the [DeviceManager].
     */
    override fun observeDevice() {
        // The source is the device manager's status stream; any status other than a known
        // Operational one maps to false.
        mutableState.p(
            z0_2.a(deviceManager.connectionStatus())
        ) { connectionStatus: ConnectionStatus ->
            val newState = connectionStatus is ConnectionStatus.KnownStatus
                && connectionStatus.connectionState is BleDevice.ConnectionState.Operational

            // Emits only when the value actually changes, so observers see no repeats; the first
            // status always emits because the initial value is null.
            if (mutableState.e() != newState) {
                mutableState.o(newState)
            }
        }
    }
}

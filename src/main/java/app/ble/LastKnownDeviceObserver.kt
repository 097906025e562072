package app.ble

import android.util.Log
import connection.BleConnection.ConnectionState
import app.device2.Device
import kotlinx.coroutines.flow.FlowCollector

/** Re-publishes the known-device snapshot, keeping the current connection state. */
private class LastKnownDeviceObserver(
    private val manager: VariaBleConnectionManager,
) : FlowCollector<Device?> {
    override suspend fun emit(value: Device?) {
        onDeviceChanged(value)
    }

    private fun onDeviceChanged(device: Device?) {
        // Updates are dropped while no current device is set.
        if (manager.currentDevice != null) {
            Log.i("VariaBleConnectionManager", "lastKnownDeviceObserver: $device")
            manager.deviceState
                .setValue(
                    ConnectionStatus.DeviceStatus.KnownStatus(
                        device,
                        (manager.deviceState.value as? ConnectionStatus.DeviceStatus.KnownStatus)?.state
                            ?: ConnectionState.Idle,
                    ),
                )
        }
    }
}

/*
 * Republishes each known-device snapshot as a KnownStatus on the manager's device state, but only
 * while the manager has a current device.
 */
package app.ble

import android.util.Log
import ble.connection.BleDevice.ConnectionState
import app.device2.Device
import kotlinx.coroutines.flow.FlowCollector

/** Re-publishes the known-device snapshot, keeping the current connection state. */
internal class LastKnownDeviceObserver(
    private val manager: VariaBleConnectionManager,
) : FlowCollector<Device?> {
    override suspend fun emit(value: Device?) {
        onDeviceChanged(value)
    }

    private fun onDeviceChanged(device: Device?) {
        if (manager.currentDevice != null) {
            Log.i("VariaBleConnectionManager", "lastKnownDeviceObserver: $device")
            manager.keepFileLink(device)
            // Keeps the previous KnownStatus connection state, or Idle when there was none, so
            // only the device part changes.
            manager.deviceState
                .setValue(
                    DeviceController.ConnectionStatus.KnownStatus(
                        device,
                        (manager.deviceState.value as? DeviceController.ConnectionStatus.KnownStatus)?.connectionState
                            ?: ConnectionState.Idle,
                    ),
                )
        }
    }
}

/*
 * Applies a connection state change to the manager, first turning on auto-connect when the device
 * model is E_RTL.
 */
package app.ble

import ble.connection.BleDevice.ConnectionState
import app.device2.Device.DeviceModel
import kotlinx.coroutines.CoroutineScope

/** Handles a connection state change, enabling auto-connect first for E_RTL devices. */
private class BondStateTask(
    private val manager: VariaBleConnectionManager,
    private val state: ConnectionState,
) {
    suspend fun run(scope: CoroutineScope) {
        // Prefers the KnownStatus device's model, falling back to the current device; null if
        // neither has one.
        val deviceModel =
            (manager.deviceState.value as? DeviceController.ConnectionStatus.KnownStatus)?.device?.deviceModel
                ?: manager.currentDevice?.deviceModel
        if (deviceModel == DeviceModel.E_RTL) {
            manager.autoConnect = true
        }
        manager.handleConnectionState(state)
    }
}

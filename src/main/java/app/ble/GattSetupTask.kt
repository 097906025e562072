package app.ble

import android.bluetooth.BluetoothDevice
import kotlinx.coroutines.CoroutineScope
import gatt.BleDevice
import pairing.ConnectionDetails

/** Finishes GATT-side wiring for a connected device. */
private class GattSetupTask(
    private val manager: VariaBleConnectionManager,
    private val device: BluetoothDevice,
    private val details: ConnectionDetails,
    private val gatt: BleDevice,
) {
    suspend fun run(scope: CoroutineScope) {
        // The connection must exist first, because the observer and attachGatt below read
        // manager.connection.
        manager.connection = manager.deviceChannel.connect(
            device.address,
            VariaBehavior(manager.behaviorModeOf(details.profile)),
            manager.connectionListener,
        )

        // Observing state before attaching GATT keeps changes raised during attachment from being
        // missed.
        manager.connection?.state?.j(manager.connectionStateObserver)
        manager.saveKnownDevice(
            details.profile.macAddress,
            details.profile.deviceName,
            details.profile.unitId.toString(),
        )
        // The null-safe call skips attaching when connect returned no connection.
        manager.connection?.attachGatt(gatt)
    }
}

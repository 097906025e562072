package app.ble

import android.bluetooth.BluetoothDevice
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import app.ble.util.BleDevice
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
        // manager.connection. The replaced session's scope ends with it.
        (manager.connection as? CoroutineScope)?.cancel()
        manager.connection = manager.deviceChannel.connectDevice(
            device.address,
            VariaBehavior(manager.behaviorModeOf(details.profile)),
            !manager.autoConnect,
        )

        // Observing state before attaching GATT keeps changes raised during attachment from being
        // missed.
        manager.connection?.state?.observeForever(manager.connectionStateObserver)
        manager.deviceChannel.saveSerialNumber(
            details.profile.macAddress,
            details.profile.deviceName,
            details.profile.unitId.toString(),
        )
        // The null-safe call skips attaching when connect returned no connection.
        manager.connection?.addListener(gatt)
    }
}

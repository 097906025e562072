package app.discovery3

import android.bluetooth.BluetoothDevice
import app.discovery2.BleDevice

/** Asks a bonded device over BLE whether it is one of the app's devices; null when it is not. */
fun interface ProbeFunction {
    /**
     * Suspends while the BLE exchange runs, so call it from a coroutine.
     */
    suspend fun probe(device: BluetoothDevice): BleDevice?
}

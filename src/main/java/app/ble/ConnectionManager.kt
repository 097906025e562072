package app.ble

import android.bluetooth.BluetoothDevice
import ble.connection.ConnectionError

/**
 * The actions that [ConnectionFsm] runs on its transitions.
 */
interface ConnectionManager {
    /**
     * [ConnectionFsm] calls these, so their order follows its transitions.
     */
    fun startScanning()
    fun stopScanning()
    fun handleScanResult(name: String)
    fun connectDevice(device: BluetoothDevice)
    fun onConnected()
    fun disconnectDevice()
    fun reportError(error: ConnectionError)
}

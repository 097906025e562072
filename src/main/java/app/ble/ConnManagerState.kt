package app.ble

import android.util.SparseArray
import app.styles.PairingState

/**
 * The states of the connection manager's state machine ([ConnectionFsm]); the state under key 0
 * is the initial one.
 */
class ConnManagerState private constructor(id: Int, private val label: String) : PairingState(id) {

    /**
     * Logs show the label, e.g. "Scanning" for id 3.
     */
    override fun toString(): String = label

    companion object {
        const val ID_INITIALIZED = 0
        const val ID_WAITING_FOR_BLUETOOTH = 1
        const val ID_RUNNING = 2
        const val ID_SCANNING = 3
        const val ID_CONNECTING_DEVICE = 4
        const val ID_DEVICE_CONNECTED = 5
        const val ID_DEVICE_DISCONNECTED = 6
        const val ID_DEVICE_EXCEPTION = 7

        /**
         * Each call builds eight new instances keyed by their ids, so every id 0-7 is present;
         * states from separate calls are different objects even when the ids match.
         */
        fun createStates(): SparseArray<ConnManagerState> = SparseArray<ConnManagerState>().apply {
            put(ID_INITIALIZED, ConnManagerState(ID_INITIALIZED, "Initialized"))
            put(ID_WAITING_FOR_BLUETOOTH, ConnManagerState(ID_WAITING_FOR_BLUETOOTH, "WaitingForBluetooth"))
            put(ID_RUNNING, ConnManagerState(ID_RUNNING, "Running"))
            put(ID_SCANNING, ConnManagerState(ID_SCANNING, "Scanning"))
            put(ID_CONNECTING_DEVICE, ConnManagerState(ID_CONNECTING_DEVICE, "ConnectingDevice"))
            put(ID_DEVICE_CONNECTED, ConnManagerState(ID_DEVICE_CONNECTED, "DeviceConnected"))
            put(ID_DEVICE_DISCONNECTED, ConnManagerState(ID_DEVICE_DISCONNECTED, "DeviceDisconnected"))
            put(ID_DEVICE_EXCEPTION, ConnManagerState(ID_DEVICE_EXCEPTION, "DeviceException"))
        }
    }
}

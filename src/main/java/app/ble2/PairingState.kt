/*
 * Defines the eight pairing states, each built with its fixed integer id. A factory returns a new
 * sparse array that maps every id to a fresh state instance. The app.styles base class is imported
 * under the alias State because it shares the simple name PairingState.
 */
package app.ble2

import android.util.SparseArray
import app.styles.PairingState as State

sealed class PairingState(id: Int) : State(id) {
    class ReadyState: app.ble2.PairingState(PairingState.ID_READY)
    class WaitingForBtState : app.ble2.PairingState(PairingState.ID_WAITING_FOR_BT)
    class ScanningState : app.ble2.PairingState(PairingState.ID_SCANNING)
    class ScanTimedOutState : app.ble2.PairingState(PairingState.ID_SCAN_TIMED_OUT)
    class ScanSuccessfulState : app.ble2.PairingState(PairingState.ID_SCAN_SUCCESSFUL)
    class ConnectingState : app.ble2.PairingState(PairingState.ID_CONNECTING)
    class ConnectedState : app.ble2.PairingState(PairingState.ID_CONNECTED)
    class ConnectionFailedState : app.ble2.PairingState(PairingState.ID_CONNECTION_FAILED)

    /**
     * The ids run from 0 to 7 without gaps and double as SparseArray keys. PairingFsm looks states
     * up by these ids, so a new state needs an id here, a put below, and its transitions there.
     */
    companion object StateFactory {
        const val ID_READY = 0
        const val ID_WAITING_FOR_BT = 1
        const val ID_SCANNING = 2
        const val ID_SCAN_TIMED_OUT = 3
        const val ID_SCAN_SUCCESSFUL = 4
        const val ID_CONNECTING = 5
        const val ID_CONNECTED = 6
        const val ID_CONNECTION_FAILED = 7

        fun createStates() : SparseArray<PairingState>
        {
            // Each call builds new objects, so separate machines never share state instances.
            val states = SparseArray<PairingState>()

            states.put(ID_READY, ReadyState())
            states.put(ID_WAITING_FOR_BT, WaitingForBtState())
            states.put(ID_SCANNING, ScanningState())
            states.put(ID_SCAN_TIMED_OUT, ScanTimedOutState())
            states.put(ID_SCAN_SUCCESSFUL, ScanSuccessfulState())
            states.put(ID_CONNECTING, ConnectingState())
            states.put(ID_CONNECTED, ConnectedState())
            states.put(ID_CONNECTION_FAILED, ConnectionFailedState())

            return states
        }
    }
}

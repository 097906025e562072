/*
 * Builds the Bluetooth pairing state machine. It takes a fresh set of pairing states, adds
 * transitions between them keyed by pairing events, and has each transition call back into the
 * pairing manager. Transitions that many states share are added in a loop over the states, and the
 * rest are added one at a time. The finished machine starts in the ready state and is exposed as
 * fsm.
 */
package app.ble2

import app.ble2.PairingEvent.BluetoothReadyEvent
import app.ble2.PairingEvent.BluetoothWaitEvent
import app.ble2.PairingEvent.ConnectionFailedEvent
import app.ble2.PairingEvent.ConnectionProgressEvent
import app.ble2.PairingEvent.DeviceConnectedEvent
import app.ble2.PairingEvent.DeviceSelectedEvent
import app.ble2.PairingEvent.ScanRequestEvent
import app.ble2.PairingEvent.ScanStartedEvent
import app.ble2.PairingEvent.ScanSuccessEvent
import app.ble2.PairingEvent.ScanTimeoutEvent
import app.styles.StateMachine
import app.styles.Transition
import app.ui.launchDelayedAction
import kotlinx.coroutines.CoroutineScope

class PairingFsm(private val manager: DefaultBlePairingManager, private val scope: CoroutineScope) {

    /**
     * These are fresh instances keyed by the PairingState ids. Every states[...] lookup below
     * expects its id to be present in this array.
     */
    private val states = PairingState.createStates()
    private val transitions = mutableSetOf<Transition>()

    val fsm: StateMachine

    init {
        // SparseArray keeps its keys sorted, so the index walks ids 0 through 7 in order. keyAt
        // gives the id and valueAt gives the state object.
        for (index in 0 until states.size()) {
            val id = states.keyAt(index)

            val state = states.valueAt(index)

            // Every state except waiting-for-Bluetooth, including ready itself, drops to waiting
            // on BluetoothWaitEvent. Each of them also returns to ready on ScanStartedEvent, which
            // resets pairing.
            if (id != PairingState.ID_WAITING_FOR_BT) {
                transitions.add(Transition(
                    state, BluetoothWaitEvent(), states[PairingState.ID_WAITING_FOR_BT]
                ) { manager.onBluetoothOff() })
                transitions.add(Transition(
                    state, ScanStartedEvent(), states[PairingState.ID_READY]
                ) { manager.resetPairing() })
            }

            // A scan may be requested only from ready, after a scan timeout, or after a failed
            // connection. The machine enters scanning at once, and startScan runs 1000 ms later in
            // scope.
            if (id == PairingState.ID_READY || id == PairingState.ID_SCAN_TIMED_OUT || id == PairingState.ID_CONNECTION_FAILED) {
                transitions.add(Transition(
                    state, ScanRequestEvent(), states[PairingState.ID_SCANNING]
                ) { scope.launchDelayedAction(1000L) { manager.startScan() } })
            }
        }

        // Only waiting-for-Bluetooth leaves on BluetoothReadyEvent.
        transitions.add(Transition(
            states[PairingState.ID_WAITING_FOR_BT], BluetoothReadyEvent(), states[PairingState.ID_READY]
        ) { manager.onBluetoothOn() })
        transitions.add(Transition(
            states[PairingState.ID_SCANNING], ScanTimeoutEvent(), states[PairingState.ID_SCAN_TIMED_OUT]
        ) { manager.onNoDeviceFound() })
        transitions.add(Transition(
            states[PairingState.ID_SCANNING], ScanSuccessEvent(), states[PairingState.ID_SCAN_SUCCESSFUL]
        ) { manager.onDeviceFound() })
        // A selection without an address still moves to connecting, but connectDevice is never called
        // for it.
        transitions.add(Transition(
            states[PairingState.ID_SCAN_SUCCESSFUL], DeviceSelectedEvent(), states[PairingState.ID_CONNECTING]
        ) { event -> (event as DeviceSelectedEvent).deviceAddress?.let { deviceAddress -> manager.connectDevice(deviceAddress) } })
        // This is a self-loop, so progress updates keep the machine in connecting. A null progress
        // calls nothing.
        transitions.add(Transition(
            states[PairingState.ID_CONNECTING], ConnectionProgressEvent(), states[PairingState.ID_CONNECTING]
        ) { event -> (event as ConnectionProgressEvent).progress?.let { progress -> manager.onConnectingProgress(progress) } })
        transitions.add(Transition(
            states[PairingState.ID_CONNECTING], DeviceConnectedEvent(), states[PairingState.ID_CONNECTED]
        ) { manager.onDeviceConnected() })
        // The error may be null and is passed to onConnectionFailed unchanged.
        transitions.add(Transition(
            states[PairingState.ID_CONNECTING], ConnectionFailedEvent(), states[PairingState.ID_CONNECTION_FAILED]
        ) { e -> manager.onConnectionFailed((e as ConnectionFailedEvent).error) })

        // The machine starts in ready rather than waiting-for-Bluetooth. If Bluetooth is off, a
        // BluetoothWaitEvent has to move it there.
        val fsm2 = StateMachine(states[PairingState.ID_READY], transitions)
        fsm2.setName("PairingFSM")
        fsm = fsm2
    }

    companion object
}

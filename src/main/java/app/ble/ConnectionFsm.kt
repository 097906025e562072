/*
 * Builds the connection state machine by wiring ConnManagerState states to ConnectionManager
 * calls. Each Transition pairs a from-state, an event instance and a target state with an action.
 * Most actions only schedule a ConnectionManager call on the given scope rather than calling it
 * inline. Rules shared by many states are added in one loop over every state, and the transitions
 * that leave one particular state are added after that loop. The finished set and the initial
 * state are then handed to StateMachine, which is exposed as fsm.
 */
package app.ble

import android.util.SparseArray
import app.styles.StateMachine
import app.styles.Transition
import app.ui.launchDelayedAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ConnectionFsm(private val connectionManager: ConnectionManager, private val scope: CoroutineScope) {

    /**
     * Every lookup below uses an ID constant from ConnManagerState, so createStates must hold a
     * state for each of those IDs and for key 0.
     */
    private val states: SparseArray<ConnManagerState> = ConnManagerState.createStates()

    // Key 0 is the initialized state.
    private val transitions = mutableSetOf<Transition>().apply {
        // Adds the rules that apply to many states, so a new state picks them up from its key
        // without a rule of its own.
        states.forEach { key, fromState ->
            if (key != ConnManagerState.ID_WAITING_FOR_BLUETOOTH) {
                add(
                    Transition(
                        fromState,
                        NoneKind(),
                        states.get(ConnManagerState.ID_WAITING_FOR_BLUETOOTH)
                    ) {
                        // Any state other than WAITING_FOR_BLUETOOTH can fall back to waiting on
                        // NoneKind, and doing so restarts scanning.
                        scope.launchDelayedAction(100) { connectionManager.startScanning() }
                    }
                )
                // The initialized state gets neither the SevenKind disconnect exit nor the
                // ConfigMessage exception exit.
                if (key != 0) {
                    add(
                        Transition(
                            fromState,
                            SevenKind(),
                            states.get(ConnManagerState.ID_DEVICE_DISCONNECTED)
                        ) {
                            scope.launchDelayedAction(100) { connectionManager.disconnectDevice() }
                        }
                    )

                    add(
                        Transition(
                            fromState,
                            ConfigMessage(),
                            states.get(ConnManagerState.ID_DEVICE_EXCEPTION)
                        ) { event ->
                            event as ConfigMessage
                            // A null payload still moves the machine to DEVICE_EXCEPTION and only
                            // skips the report.
                            event.payload?.let {
                                scope.launchDelayedAction(100) { connectionManager.reportError(it) }
                            }
                        }
                    )
                }
            }
            // TwoKind returns these five states, RUNNING included, to RUNNING and stops scanning.
            if (key == 0 ||
                key == ConnManagerState.ID_RUNNING ||
                key == ConnManagerState.ID_DEVICE_CONNECTED ||
                key == ConnManagerState.ID_DEVICE_DISCONNECTED ||
                key == ConnManagerState.ID_DEVICE_EXCEPTION
            ) {
                add(
                    Transition(
                        fromState,
                        TwoKind(),
                        states.get(ConnManagerState.ID_RUNNING)
                    ) {
                        scope.launchDelayedAction(100) { connectionManager.stopScanning() }
                    }
                )
            }
            // A connect attempt can start from RUNNING or again after an exception.
            if (key == ConnManagerState.ID_RUNNING ||
                key == ConnManagerState.ID_DEVICE_EXCEPTION
            ) {
                add(
                    Transition(
                        fromState,
                        DeviceState(),
                        states.get(ConnManagerState.ID_CONNECTING_DEVICE)
                    ) { event ->
                        event as DeviceState
                        // With a null device the state still becomes CONNECTING_DEVICE, but
                        // connectDevice is never called.
                        event.device?.let {
                            // This action uses launch with delay(100), which is 100 ms, instead of
                            // launchDelayedAction.
                            scope.launch {
                                delay(100)
                                connectionManager.connectDevice(it)
                            }
                        }
                    }
                )
            }
            if (key == ConnManagerState.ID_RUNNING ||
                key == ConnManagerState.ID_CONNECTING_DEVICE
            ) {
                // SixKind reaches DEVICE_CONNECTED from RUNNING or CONNECTING_DEVICE.
                add(
                    Transition(
                        fromState,
                        SixKind(),
                        states.get(ConnManagerState.ID_DEVICE_CONNECTED)
                    ) {
                        scope.launchDelayedAction(100) { connectionManager.onConnected() }
                    }
                )
            }
        }

        // The transitions from here on leave a single named state.
        add(
            Transition(
                states.get(ConnManagerState.ID_WAITING_FOR_BLUETOOTH),
                OneKind(),
                states.get(ConnManagerState.ID_RUNNING)
            ) {
                scope.launchDelayedAction(100) { connectionManager.stopScanning() }
            }
        )
        add(
            Transition(
                states.get(ConnManagerState.ID_RUNNING),
                DeviceNameMessage(),
                states.get(ConnManagerState.ID_SCANNING)
            ) { event ->
                event as DeviceNameMessage
                // A null name still enters SCANNING without calling handleScanResult.
                event.name?.let {
                    scope.launchDelayedAction(100) { connectionManager.handleScanResult(it) }
                }
            }
        )
        add(
            Transition(
                states.get(ConnManagerState.ID_SCANNING),
                FourKind(),
                states.get(ConnManagerState.ID_RUNNING)
            ) {
                // This action waits 1000 instead of the 100 used by every other action.
                scope.launchDelayedAction(1000) { connectionManager.stopScanning() }
            }
        )
    }

    /**
     * Kotlin initializes properties in declaration order, so fsm must stay below states and
     * transitions, which it reads.
     */
    val fsm = StateMachine(states.get(0), transitions).apply { setName("ConnectionManagerFSM") }

    companion object {
    }
}

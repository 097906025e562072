package ble.connection

import android.util.Log
import app.styles.StateMachine
import app.styles.Transition
import kotlinx.coroutines.CoroutineScope
import app.ui.launchDelayedAction

/**
 * Builds the connection state machine once; the set of transitions is fixed after construction and
 * owned by this holder.
 */
class ConnectionFSMHolder(private val bleConnection: DefaultBleConnection, private val scope: CoroutineScope) {
    private val transitions = mutableSetOf<Transition>()
    val fsm: StateMachine

    init {
        val states = StateType.buildStates()

        // Transitions every state shares, depending on how far the connection got
        for (i in 0 until states.size()) {
            val id = states.keyAt(i)
            val stateType = states.valueAt(i)

            transitions += Transition(stateType, ConnectingEvent(),
                    states[StateType.ID_DESTROYED]) {
                bleConnection.onExceptionState(ConnectionErrorType.BLUETOOTH_DISABLED_EXCEPTION)
            }

            // States 1 to 6 can be torn down by a reconnect or an error; states 0 and 7 are
            // excluded, so those events do nothing there.
            if (id > 0 && id < 7) {
                transitions += Transition(stateType, ReconnectEvent(),
                        states[StateType.ID_DESTROYED]) {
                    // The disconnect runs after a 20 ms delay on the scope rather than inside the
                    // transition callback.
                    scope.launchDelayedAction(20L) { bleConnection.disconnectDevice() }
                }

                transitions += Transition(stateType, ErrorState(),
                        states[StateType.ID_DESTROYED]) {
                    val event = it as ErrorState
                    // An ErrorState without a reason still moves to destroyed but reports nothing.
                    event.reason?.let {
                        bleConnection.onExceptionState(it)
                    }
                }
            }

            // Only states 1 to 6 can be suspended, and a suspension without a reason changes state
            // without calling suspendWithError.
            if (id in 1..6) {
                transitions += Transition(stateType, SuspendedState(),
                        states[StateType.ID_SUSPENDED]) {
                    val event = it as SuspendedState
                    event.reason?.let {
                        bleConnection.suspendWithError(it, event.retries)
                    }
                }

                // A GATT disconnect in states up to 4 counts as an early drop and is reported as a
                // connection error; from 5 on it only schedules a disconnect.
                if (id <= 4) {
                    transitions += Transition(stateType, GattDisconnectEvent(),
                        states[StateType.ID_DESTROYED]) {
                        Log.d("ConnectionFSMHolder", "[GattDisconnected] Device terminated connection so quickly!")
                        bleConnection.onExceptionState(ConnectionErrorType.CONNECTION_EXCEPTION)
                    }
                } else {
                    transitions += Transition(stateType, GattDisconnectEvent(),
                            states[StateType.ID_DESTROYED]) {
                        Log.d("ConnectionFSMHolder", "[GattDisconnected] was in state with id $id")
                        scope.launchDelayedAction(20L) { bleConnection.disconnectDevice() }
                    }
                }
            }
        }

        // The DeviceConnectedEvent here only defines the edge; the address used is the one carried
        // by the event that actually fires.
        transitions += Transition(
                from = states[StateType.ID_INITIALIZED],
                input = DeviceConnectedEvent(null),
                to = states[StateType.ID_CONNECTED]
        ) {
            val event = it as DeviceConnectedEvent
            scope.launchDelayedAction(20L) { bleConnection.connectDevice(event.gatt) }
        }

        transitions += Transition(
                from = states[StateType.ID_CONNECTED],
                input = ExecutingEvent(),
                to = states[StateType.ID_EXECUTING_COMMAND]
        ) {
            scope.launchDelayedAction(20L) { bleConnection.executeNextCommand() }
        }

        transitions += Transition(
                from = states[StateType.ID_EXECUTING_COMMAND],
                input = CommandEvent(),
                to = states[StateType.ID_EXECUTED_COMMAND]
        ) {
            scope.launchDelayedAction(20L) { bleConnection.onCommandExecuted() }
        }

        // After a command the machine can pair, go operational, or run the next command; the two
        // delayed paths wait 40 ms, not 20.
        transitions += Transition(
                from = states[StateType.ID_EXECUTED_COMMAND],
                input = PairingEvent(),
                to = states[StateType.ID_POST_PAIRING]
        ) {
            scope.launchDelayedAction(40L) { bleConnection.refreshCharacteristics() }
        }

        transitions += Transition(
                from = states[StateType.ID_EXECUTED_COMMAND],
                input = OperationalEvent(),
                to = states[StateType.ID_OPERATIONAL]
        ) {
            bleConnection.notifyOperational()
        }

        transitions += Transition(
                from = states[StateType.ID_EXECUTED_COMMAND],
                input = ExecutingEvent(),
                to = states[StateType.ID_EXECUTING_COMMAND]
        ) {
            scope.launchDelayedAction(40L) { bleConnection.executeNextCommand() }
        }

        transitions += Transition(
                from = states[StateType.ID_POST_PAIRING],
                input = ExecutingEvent(),
                to = states[StateType.ID_EXECUTING_COMMAND]
        ) {
            scope.launchDelayedAction(20L) { bleConnection.executeNextCommand() }
        }

        transitions += Transition(
                from = states[StateType.ID_POST_PAIRING],
                input = OperationalEvent(),
                to = states[StateType.ID_OPERATIONAL]
        ) {
            bleConnection.notifyOperational()
        }

        transitions += Transition(
                from = states[StateType.ID_OPERATIONAL],
                input = ExecutingEvent(),
                to = states[StateType.ID_EXECUTING_COMMAND]
        ) {
            scope.launchDelayedAction(40L) { bleConnection.executeNextCommand() }
        }

        transitions += Transition(
                from = states[StateType.ID_SUSPENDED],
                input = SuspendEvent(),
                to = states[StateType.ID_OPERATIONAL]
        ) {
            bleConnection.notifyOperational()
        }

        // While suspended, finished commands keep the machine suspended; only SuspendEvent returns
        // it to operational.
        transitions += Transition(
                from = states[StateType.ID_SUSPENDED],
                input = CommandEvent(),
                to = states[StateType.ID_SUSPENDED]
        ) {
            scope.launchDelayedAction(20L) { bleConnection.onCommandExecuted() }
        }

        // State seven is final, so the machine ends there after any transition to destroyed.
        fsm = StateMachine(
                startingState = StateType.StateZero(),
                transitions = transitions,
                finalStates = setOf(StateType.StateSeven())
        ).apply {
            setName("ConnectionFSM")
        }
    }

    companion object
}

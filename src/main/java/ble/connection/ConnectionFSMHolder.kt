package ble.connection

import android.util.Log
import app.styles.StateMachine
import app.styles.Transition
import kotlinx.coroutines.CoroutineScope
import util.launchDelayedAction

/**
 * Builds the connection state machine once; the set of transitions is fixed after construction and
 * owned by this holder.
 */
class ConnectionFSMHolder(private val bleConnection: DefaultBleConnection, private val scope: CoroutineScope) {
    private val transitions = mutableSetOf<Transition>()
    val fsm: StateMachine

    init {
        val states = ConnectionState.states()

        // Transitions every state shares, depending on how far the connection got
        for (i in 0 until states.size()) {
            val id = states.keyAt(i)
            val stateType = states.valueAt(i) as ConnectionState

            transitions += Transition(stateType, ConnectingEvent(),
                    states[ConnectionState.ID_DESTROYED]) {
                bleConnection.onExceptionState(ConnectionErrorType.BLUETOOTH_DISABLED_EXCEPTION)
            }

            // States 1 to 6 can be torn down by a reconnect or an error; states 0 and 7 are
            // excluded, so those events do nothing there.
            if (id > 0 && id < 7) {
                transitions += Transition(stateType, ReconnectEvent(),
                        states[ConnectionState.ID_DESTROYED]) {
                    // The disconnect runs after a 20 ms delay on the scope rather than inside the
                    // transition callback.
                    scope.launchDelayedAction(20L) { bleConnection.disconnectDevice() }
                }

                transitions += Transition(stateType, ErrorState(),
                        states[ConnectionState.ID_DESTROYED]) {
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
                        states[ConnectionState.ID_SUSPENDED]) {
                    val event = it as SuspendedState
                    event.reason?.let {
                        bleConnection.suspendWithError(it, event.retries)
                    }
                }

                // A GATT disconnect in states up to 4 counts as an early drop and is reported as a
                // connection error; from 5 on it only schedules a disconnect.
                if (id <= 4) {
                    transitions += Transition(stateType, GattDisconnectEvent(),
                        states[ConnectionState.ID_DESTROYED]) {
                        Log.d("ConnectionFSMHolder", "[GattDisconnected] Device terminated connection so quickly!")
                        bleConnection.onExceptionState(ConnectionErrorType.CONNECTION_EXCEPTION)
                    }
                } else {
                    transitions += Transition(stateType, GattDisconnectEvent(),
                            states[ConnectionState.ID_DESTROYED]) {
                        Log.d("ConnectionFSMHolder", "[GattDisconnected] was in state with id $id")
                        scope.launchDelayedAction(20L) { bleConnection.disconnectDevice() }
                    }
                }
            }
        }

        // The DeviceConnectedEvent here only defines the edge; the address used is the one carried
        // by the event that actually fires.
        transitions += Transition(
                fromState = states[ConnectionState.ID_INITIALIZED],
                event = DeviceConnectedEvent(null),
                toState = states[ConnectionState.ID_CONNECTED]
        ) {
            val event = it as DeviceConnectedEvent
            scope.launchDelayedAction(20L) { bleConnection.connectDevice(event.address) }
        }

        transitions += Transition(
                fromState = states[ConnectionState.ID_CONNECTED],
                event = ExecutingEvent(),
                toState = states[ConnectionState.ID_EXECUTING_COMMAND]
        ) {
            scope.launchDelayedAction(20L) { bleConnection.executeNextCommand() }
        }

        transitions += Transition(
                fromState = states[ConnectionState.ID_EXECUTING_COMMAND],
                event = CommandEvent(),
                toState = states[ConnectionState.ID_EXECUTED_COMMAND]
        ) {
            scope.launchDelayedAction(20L) { bleConnection.onCommandExecuted() }
        }

        // After a command the machine can pair, go operational, or run the next command; the two
        // delayed paths wait 40 ms, not 20.
        transitions += Transition(
                fromState = states[ConnectionState.ID_EXECUTED_COMMAND],
                event = PairingEvent(),
                toState = states[ConnectionState.ID_POST_PAIRING]
        ) {
            scope.launchDelayedAction(40L) { bleConnection.refreshCharacteristics() }
        }

        transitions += Transition(
                fromState = states[ConnectionState.ID_EXECUTED_COMMAND],
                event = OperationalEvent(),
                toState = states[ConnectionState.ID_OPERATIONAL]
        ) {
            bleConnection.notifyOperational()
        }

        transitions += Transition(
                fromState = states[ConnectionState.ID_EXECUTED_COMMAND],
                event = ExecutingEvent(),
                toState = states[ConnectionState.ID_EXECUTING_COMMAND]
        ) {
            scope.launchDelayedAction(40L) { bleConnection.executeNextCommand() }
        }

        transitions += Transition(
                fromState = states[ConnectionState.ID_POST_PAIRING],
                event = ExecutingEvent(),
                toState = states[ConnectionState.ID_EXECUTING_COMMAND]
        ) {
            scope.launchDelayedAction(20L) { bleConnection.executeNextCommand() }
        }

        transitions += Transition(
                fromState = states[ConnectionState.ID_POST_PAIRING],
                event = OperationalEvent(),
                toState = states[ConnectionState.ID_OPERATIONAL]
        ) {
            bleConnection.notifyOperational()
        }

        transitions += Transition(
                fromState = states[ConnectionState.ID_OPERATIONAL],
                event = ExecutingEvent(),
                toState = states[ConnectionState.ID_EXECUTING_COMMAND]
        ) {
            scope.launchDelayedAction(40L) { bleConnection.executeNextCommand() }
        }

        transitions += Transition(
                fromState = states[ConnectionState.ID_SUSPENDED],
                event = SuspendEvent(),
                toState = states[ConnectionState.ID_OPERATIONAL]
        ) {
            bleConnection.notifyOperational()
        }

        // While suspended, finished commands keep the machine suspended; only SuspendEvent returns
        // it to operational.
        transitions += Transition(
                fromState = states[ConnectionState.ID_SUSPENDED],
                event = CommandEvent(),
                toState = states[ConnectionState.ID_SUSPENDED]
        ) {
            scope.launchDelayedAction(20L) { bleConnection.onCommandExecuted() }
        }

        // State seven is final, so the machine ends there after any transition to destroyed.
        fsm = StateMachine(
                initialState = ConnectionState.StateZero(),
                transitionSet = transitions,
                finalStates = setOf(ConnectionState.StateSeven())
        ).apply {
            tag = "ConnectionFSM"
        }
    }

    companion object
}

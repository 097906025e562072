package app.styles

import android.os.Looper
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Basic finite state machine implementation using a bundle of transitions.
 * Utilizes the LiveData approach to maintain lifecycle aware notifications of a state change.
 *
 * @param startingState Initial state for the Finite Automaton SM.
 */
class StateMachine(
    startingState: PairingState,
    private val transitions: Set<Transition>,
    private val finalStates: Set<PairingState> = emptySet()
) {

    /**
     * currentState decides transitions. stateLiveData only mirrors it for observers.
     */
    private var currentState: PairingState = startingState
    private val stateLiveData = MutableLiveData(startingState)
    val stateLiveDataReadOnly: LiveData<PairingState>
        get() = stateLiveData
    /**
     * Used only as the log tag. It can be changed through setName.
     */
    private var tag = "FiniteStateMachine"

    /**
     * Synchronized so that concurrent inputs are applied one at a time. Returns true only when a
     * transition was applied.
     */
    @Synchronized
    public fun post(input: Event): Boolean {
        Log.d(tag, "onInput: ${input::class.java.simpleName}")

        // Once a final state is reached, every input is rejected.
        if (currentState !in finalStates) {
            // The first transition matching the state and input wins. The side effect runs before
            // the state changes, so if it throws, the state stays as it was.
            transitions.find { it.from == currentState && it.input == input }?.let { transition ->
                transition.sideEffect?.invoke(input)
                currentState = transition.to
                if (Looper.myLooper() == Looper.getMainLooper()) stateLiveData.value = currentState else stateLiveData.postValue(currentState)
                Log.d(
                    tag,
                    "Transitioned: ${transition.from::class.java.simpleName} -> ${transition.to::class.java.simpleName}"
                )
                return true
            }

            Log.d(
                tag,
                "No transition for input ${input::class.java.simpleName} and current state ${currentState::class.java.simpleName}"
            )
        } else {
            Log.d(tag, "In a final state: ${currentState::class.java.simpleName}")
        }
        return false
    }

    /**
     * Changes the debug TAG.
     */
    public fun setName(tag: String) {
        this.tag = tag
    }

    companion object
}

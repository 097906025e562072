package app.styles

/**
 * Bundle that defines a state transition represented by the Finite automaton.
 *
 * @property from the previous state of the SM.
 * @property input that was passed to change the application state.
 * @property to the final state of the SM.
 * @property sideEffect that would be used to perform an action during the transition, so it can
 *                      maintain a function that requires a parameter.
 */
data class Transition(
    val from: PairingState,
    val input: Event,
    val to: PairingState,
    val sideEffect: ((Event) -> Unit)? = null
)

package app.styles

/**
 * A state of a [StateMachine]. States are told apart by their id.
 */
abstract class PairingState(val id: Int) {
    override fun equals(other: Any?): Boolean = other is PairingState && other.id == id

    /**
     * Hashing by id keeps equal states on the same map key.
     */
    override fun hashCode(): Int = id
}

package app.styles

/**
 * A state of one of the app's finite state machines, known by its id. Two states are the same
 * when they are of the same kind with the same id, so a freshly made instance finds its
 * transitions.
 */
abstract class PairingState(val id: Int) {
    override fun equals(other: Any?): Boolean =
        other is PairingState && other.javaClass == javaClass && other.id == id

    override fun hashCode(): Int = 31 * javaClass.hashCode() + id

    override fun toString(): String = "${javaClass.simpleName}($id)"
}

/** The name the BLE pairing states use for [PairingState]. */
typealias State = PairingState

package app.styles

/**
 * An input of a [StateMachine]. Inputs are told apart by their id alone, so a transition declared
 * with a fresh instance matches every event of that id, whatever it carries.
 */
abstract class Event(val id: Int) {
    override fun equals(other: Any?): Boolean = other is Event && other.id == id

    /**
     * The hash agrees with equals, so events key maps by id.
     */
    override fun hashCode(): Int = id
}

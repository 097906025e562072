package app.styles

/**
 * An input of one of the app's finite state machines, known by its id. Events of the same kind
 * and id are equal whatever data they carry, so a posted event matches the transition declared
 * for its kind.
 */
abstract class Event(val id: Int) {
    override fun equals(other: Any?): Boolean =
        other is Event && other.javaClass == javaClass && other.id == id

    override fun hashCode(): Int = 31 * javaClass.hashCode() + id

    override fun toString(): String = "${javaClass.simpleName}($id)"
}

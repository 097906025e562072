package operation.queue

/** The time source of a [TimeoutGate]. */
internal fun interface Clock {
    /**
     * A fun interface, so a lambda can stand in for the time source.
     */
    fun nowMillis(): Long
}

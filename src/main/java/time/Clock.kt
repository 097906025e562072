package time

/** Source of the current time in milliseconds, replaceable so that timeouts can be driven by a caller. */
fun interface Clock {
    fun now(): Long

    /**
     * Alias of now.
     */
    fun currentTimeMillis(): Long = now()

    companion object {
        private val SYSTEM = object : Clock {
            override fun now(): Long = System.currentTimeMillis()
        }

        // system() and default() return the same shared instance.
        fun system(): Clock = SYSTEM

        fun default(): Clock = SYSTEM
    }
}

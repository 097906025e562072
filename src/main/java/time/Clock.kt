package time

/** Wall-clock time source; tests hand in their own. */
fun interface Clock {
    fun currentTimeMillis(): Long

    companion object {
        fun default(): Clock = Clock { System.currentTimeMillis() }
    }
}

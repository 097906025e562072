package app.util.collections

/** A collection read by index, walked by [iterator]. */
interface IndexedCollection<T> {
    /**
     * Number of elements reachable through get.
     */
    fun size(): Int

    operator fun get(index: Int): T
}

/*
 * Lets for-loops walk an IndexedCollection from index 0, re-reading size() on each hasNext.
 */
package app.util.collections

fun <T> IndexedCollection<T>.iterator(): Iterator<T> = IndexedIterator(this)

private class IndexedIterator<T>(private val collection: IndexedCollection<T>) : Iterator<T> {

    private var index = 0

    override fun hasNext(): Boolean = index < collection.size()

    override fun next(): T = collection[index++]
}

/*
 * Singleton comparator using natural order, whose reversed() returns the descending singleton
 * rather than a wrapper.
 */
package ordering

internal object AscendingComparator : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
        return a.compareTo(b)
    }
    
    override fun reversed(): Comparator<Comparable<Any>> {
        return DescendingComparator
    }
}

/*
 * Orders values by their own compareTo, and reversed() returns the ReverseOrder singleton instead
 * of a wrapper.
 */
package ordering

object NaturalOrder : Comparator<Comparable<Any>> {
    override fun reversed(): Comparator<Comparable<Any>> {
        return ReverseOrder
    }

    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
        return a.compareTo(b)
    }
}

/*
 * Swaps the arguments to compareTo for descending order, and reversed() returns NaturalOrder, so
 * reversing twice gives back this same object.
 */
package ordering

object ReverseOrder : Comparator<Comparable<Any>> {
    override fun reversed(): Comparator<Comparable<Any>> {
        return NaturalOrder
    }

    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
        return b.compareTo(a)
    }
}

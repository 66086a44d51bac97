/*
 * One page of results plus a flag for whether another page follows; unlike the other order types
 * it is not Parcelable and holds its results as an untyped List<*>.
 */
package app.order

/**
 * The constructor takes results first, while the fields, equals and toString put hasNext first.
 */
class PaginatedUserOrderLines(results: List<*>, hasNext: Boolean) {
    val hasNext: Boolean
    val results: List<*>
    override fun equals(other: Any?) : Boolean {
        if (this === other) {
            return true
        }
        if (other !is PaginatedUserOrderLines) {
            return false
        }
        if (hasNext != other.hasNext) {
            return false
        }
        // List equality is element-wise and ordered, so the same results in a different order are
        // not equal.
        return results == other.results
    }

    override fun hashCode() : Int {
        return (hasNext.hashCode() * 31) + results.hashCode()
    }

    override fun toString() : String {
        return "PaginatedUserOrderLines(hasNext=" + hasNext + ", results=" + results + ")"
    }

    init {
        this.hasNext = hasNext
        this.results = results
    }
}

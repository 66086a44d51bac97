/*
 * List entry for the results header carrying the total count and search term, with equality and
 * hash over both fields.
 */
package app.search.results

class SearchHeaderItem(
    val itemCount: Int,
    val searchTerm: String
) : SearchListItem() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchHeaderItem) return false
        if (itemCount != other.itemCount) return false
        if (searchTerm != other.searchTerm) return false
        return true
    }

    override fun hashCode(): Int {
        // For itemCount 2 the hash is 62 plus searchTerm's hash, wrapping on Int overflow.
        var result = itemCount.hashCode()
        result = result * 31 + searchTerm.hashCode()
        return result
    }

    override fun toString(): String {
        return "Header(itemCount=$itemCount, searchTerm=$searchTerm)"
    }
}

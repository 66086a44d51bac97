/*
 * A successful search page result holding the loaded items, their count and whether another page
 * follows.
 */
package app.contract4

import app.fling.HashCombiner

class SearchPageSuccess(
    val itemsCount: Int,
    val items: List<Any?>,
    val hasNextPage: Boolean
) : PageResult(){
    /**
     * Takes the count from the list, so a three-item list gives itemsCount 3; the primary
     * constructor accepts any count, even one that differs from items.size.
     */
    constructor(items: List<Any?>, hasNextPage: Boolean) : this(
        itemsCount = items.size,
        items = items,
        hasNextPage = hasNextPage
    )
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchPageSuccess) return false
        // Cheapest field is compared first; the list comparison runs only when the flags match.
        if (hasNextPage != other.hasNextPage) return false
        if (items != other.items) return false
        if (itemsCount != other.itemsCount) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hasNextPage.hashCode() * 31
        result = HashCombiner.hashCombineList(result, 31, items)
        return itemsCount.hashCode() + result
    }

    override fun toString(): String {
        return "Success(hasNextPage=$hasNextPage, items=$items, itemsCount=$itemsCount)"
    }
}

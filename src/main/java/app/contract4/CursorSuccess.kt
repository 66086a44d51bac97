/*
 * A successful cursor-paged result holding the loaded items plus optional cursors toward the next
 * and previous pages. Equality, hashing and text output cover both cursors, the items and the item
 * count.
 */
package app.contract4

import app.fling.HashCombiner

class CursorSuccess(
    val nextCursor: String?,
    val previousCursor: String?,
    val items: List<Any?>
) : CursorPageResult() {
    /**
     * Fixed from items.size when the object is built, so it always matches the list given to the
     * constructor.
     */
    val itemsCount: Int = items.size
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CursorSuccess) return false
        if (nextCursor != other.nextCursor) return false
        if (previousCursor != other.previousCursor) return false
        if (items != other.items) return false
        if (itemsCount != other.itemsCount) return false
        return true
    }

    override fun hashCode(): Int {
        // Null cursors count as 0; each step multiplies by 31 before the items are folded in
        // through HashCombiner.
        var result = (nextCursor?.hashCode() ?: 0) * 31
        result = (result + (previousCursor?.hashCode() ?: 0)) * 31
        result = HashCombiner.hashCombineList(result, 31, items)
        return itemsCount.hashCode() + result
    }

    override fun toString(): String {
        return "Success(nextCursor=$nextCursor, previousCursor=$previousCursor, items=$items, itemsCount=$itemsCount)"
    }
}

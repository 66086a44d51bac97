/*
 * Presents the range from offset up to toIndex of a FormFields source as a read-only list without
 * copying, adding offset to each index. Bounds are checked at construction and again on each
 * access.
 */
package app.device6

import app.collections.checkElementIndex
import app.collections.checkRangeIndexes

internal class SubListView(
    private val source: FormFields,
    private val offset: Int,
    toIndex: Int
) : AbstractList<Any?>(), CarouselItems {
    override val size = toIndex - offset

    init {
        checkRangeIndexes(offset, toIndex, source.size)
    }

    override operator fun get(index: Int): Any? {
        checkElementIndex(index, size)
        return source[offset + index]
    }

    override fun subList(fromIndex: Int, toIndex: Int): List<Any?> {
        checkRangeIndexes(fromIndex, toIndex, size)
        // Nested views map straight back onto the same source: offset 2 with subList(1, 3) reads
        // source indexes 3 and 4.
        return SubListView(source, (offset + fromIndex), (offset + toIndex))
    }
}

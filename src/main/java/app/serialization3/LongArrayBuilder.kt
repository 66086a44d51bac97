/*
 * Acts as a growable LongArray buffer in which position counts the filled slots and value copies
 * only those. setIndex grows the array to the larger of double its size and the requested size, so
 * capacity 4 asked for 5 becomes 8.
 */
package app.serialization3

import core.LongArrayValue

class LongArrayBuilder : IndexHolder() {
    var storage : LongArray = LongArray(0)
    override var position = 0

    override val value get() = LongArrayValue(storage.copyOf(position))

    override fun setIndex(size: Int) {
        val curSize = storage.size
        if (curSize < size) {
            storage = storage.copyOf((curSize * 2).coerceAtLeast(size))
        }
    }
}

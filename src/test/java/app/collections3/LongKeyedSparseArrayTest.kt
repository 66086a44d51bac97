/*
 * Checks that a missing key gives minus one minus its insertion point: 5 gives -1, 15 gives -2.
 */
package app.collections3

import org.junit.Assert.assertEquals
import org.junit.Test

class LongKeyedSparseArrayTest {

    @Test
    fun anAbsentKeyInAOneKeyArrayGivesItsInsertionPoint() {
        val array = LongKeyedSparseArray(1, longArrayOf(10L), arrayOf<Any?>("a"))
        assertEquals(-1, array.indexOfKey(5L))
        assertEquals(-2, array.indexOfKey(15L))
    }
}

/*
 * Iterates the builder's trie entries and allows removal through the iterator. next records the
 * key at the current path position before advancing. remove deletes that key through the builder's
 * MutableMap view and, when c is true, rebuilds the path by following the removed key's hash.
 * expectedModCount is checked against builder.d in next and resynced after each remove, so changes
 * made elsewhere raise ConcurrentModificationException.
 */
package app.collections5

import java.util.ConcurrentModificationException
import java.util.NoSuchElementException

@Suppress("UNCHECKED_CAST")
open class PersistentMapIterator<K, V, T>(
    @JvmField val builder: h1.d_2<K, V>,
    path: Array<BR.q_2<K, V, T>>
) : BR.e_2<K, V, T>(builder.b, path) {
    @JvmField
    var lastIteratedKey: Any? = null

    @JvmField
    var nextWasInvoked: Boolean = false

    @JvmField
    var expectedModCount: Int = builder.d

    // this function is called after removing an element and it makes sure that the iterator points
    // to the correct element in the trie
    fun alignPath(hashCodeOfRemovedKey: Int, intermediateNode: e1.h_2<K, V>, keyToRemove: Any?, currentDepth: Int) {
        // The shift grows by 5 per depth, for example 35 at depth 7, which is past 30 and takes
        // the collision branch.
        val requiredShift = currentDepth * 5
        val pathIterators = d as Array<BR.q_2<K, V, T>>
        if (requiredShift > 30) {
            // collision node: scan its entries for the removed key
            val buffer = intermediateNode.d
            pathIterators[currentDepth].a(buffer.size, 0, buffer)
            while (pathIterators[currentDepth].b[pathIterators[currentDepth].d] != keyToRemove) {
                pathIterators[currentDepth].d += 2
            }
            b = currentDepth
            return
        }
        val currentRelevantBits = 1 shl zK.g_2.A(hashCodeOfRemovedKey, requiredShift)
        if (intermediateNode.h(currentRelevantBits)) {
            // the entry of the removed key is stored in this node
            val entryIndex = intermediateNode.f(currentRelevantBits)
            pathIterators[currentDepth].a(Integer.bitCount(intermediateNode.a) * 2, entryIndex, intermediateNode.d)
            b = currentDepth // depth at which an entry was found
            return
        }
        var buffer = intermediateNode.t(currentRelevantBits)
        val n = intermediateNode.s(buffer)
        pathIterators[currentDepth].a(Integer.bitCount(intermediateNode.a) * 2, buffer, intermediateNode.d)
        // The recursion ends at an entry match or at the collision depth, and each of those ends
        // sets b to that depth.
        alignPath(hashCodeOfRemovedKey, n, keyToRemove, currentDepth + 1)
    }

    override fun next(): T {
        if (builder.d != expectedModCount) {
            throw ConcurrentModificationException()
        }
        if (!c) throw NoSuchElementException()
        val iterator = (d as Array<BR.q_2<K, V, T>>)[b]
        // The key is read before super.next() advances, so a later remove knows which key was
        // returned.
        lastIteratedKey = iterator.b[iterator.d]
        nextWasInvoked = true
        return super.next()
    }

    override fun remove() {
        if (!nextWasInvoked)
            throw IllegalStateException()

        if (c) {
            if (!c) throw NoSuchElementException()
            val iterator = (d as Array<BR.q_2<K, V, T>>)[b]
            // This is the key that a following next() would record, so alignPath, starting from
            // builder.b at depth 0, leads the path back to that element.
            val keyToRemove = iterator.b[iterator.d]
            (builder as MutableMap<Any?, Any?>).remove(lastIteratedKey)
            alignPath(keyToRemove?.hashCode() ?: 0, builder.b, keyToRemove, 0)
        } else {
            (builder as MutableMap<Any?, Any?>).remove(lastIteratedKey)
        }
        lastIteratedKey = null
        nextWasInvoked = false
        // Resyncing keeps this iterator's own removal from tripping the check in next, and the
        // cleared flag makes a second remove without next throw.
        expectedModCount = builder.d
    }
}

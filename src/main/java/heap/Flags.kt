/*
 * Keeps HeapNodes in an array-backed binary min-heap, where the smallest node by compareTo sits at
 * index 0. insert appends a node and sifts it up. removeAt fills the hole with the last node and
 * sifts that node up or down. Both rely on swap, which rewrites each moved node's index so it
 * keeps matching its slot. The size lives in a volatile field that is read and written only
 * through the atomic updater, and the array is created on the first insert.
 */
package heap

import eventloop.HeapNode
import eventloop.HeapOwner
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

/**
 * Binary min-heap of [HeapNode]s; every node keeps its current position in [HeapNode.index].
 */
open class Flags {
    @Volatile
    private var `_size$volatile`: Int = 0

    var nodes: Array<HeapNode?>? = null
        set(v) { field = v }

    companion object {
        // Looks the size field up by its JVM name.
        @JvmField
        val sizeUpdater: AtomicIntegerFieldUpdater<Flags> = AtomicIntegerFieldUpdater.newUpdater(
            Flags::class.java, "_size\$volatile")
    }

    fun insert(node: HeapNode) {
        // The cast requires the runtime object to implement HeapOwner, otherwise it throws
        // ClassCastException.
        node.setOwner(this as HeapOwner)
        val nodesLocal = nodes
        if (nodesLocal == null) {
            val ptNodes = arrayOfNulls<HeapNode>(4).also { nodes = it }
            ptNodes[sizeUpdater.get(this)] = node
            node.index = sizeUpdater.get(this)
            sizeUpdater.set(this, sizeUpdater.get(this) + 1)
            siftUp(sizeUpdater.get(this) - 1)
        } else {
            // Doubles the capacity when full: size 4 in a length-4 array is copied to length 8.
            val grownNodes = if (sizeUpdater.get(this) >= nodesLocal.size) {
                val grownArray = nodesLocal.copyOf(sizeUpdater.get(this) * 2)
                nodes = grownArray
                grownArray
            } else {
                nodesLocal
            }
            val i = sizeUpdater.get(this)
            grownNodes[i] = node
            node.index = i
            sizeUpdater.set(this, i + 1)
            siftUp(i)  // pass previous index
        }
    }

    fun removeAt(index: Int): HeapNode {
        var index = index
        val items = nodes!!
        // Shrinking the size first makes the old last slot the place the removed node ends up.
        sizeUpdater.set(this, sizeUpdater.get(this) - 1)
        if (index < sizeUpdater.get(this)) {
            swap(index, sizeUpdater.get(this))
            val parent = (index - 1) / 2
            // The node moved in came from the end, so it may belong higher or lower: if it is
            // smaller than its parent it is sifted up, otherwise it is sifted down.
            if (index > 0 && items[index]!!.compareTo(items[parent]!!) < 0) {
                swap(index, parent)
                siftUp(parent)
            } else {
                while (true) {
                    val left = index * 2 + 1
                    if (left >= sizeUpdater.get(this)) break
                    val right = index * 2 + 2
                    // Picks the smaller child; at index 1 the children are 3 and 4.
                    var indexToSwap = if (right < sizeUpdater.get(this) && items[right]!!.compareTo(items[left]!!) < 0) right else
                        left
                    if (items[index]!!.compareTo(items[indexToSwap]!!) > 0) {
                        swap(index, indexToSwap)
                        index = indexToSwap
                    } else {
                        break
                    }
                }
            }
        }
        // After the swap, the removed node sits in the old last slot, where it is detached, marked
        // -1 and cleared. Removing the last node skips the swap.
        val res = items[sizeUpdater.get(this)]!!
        res.setOwner(null)
        res.index = -1
        items[sizeUpdater.get(this)] = null
        return res
    }

    fun siftUp(index2: Int) {
        var index = index2
        while (index > 0) {
            val items = nodes!!
            val parent = (index - 1) / 2
            if (items[parent]!!.compareTo(items[index]!!) > 0) {
                swap(index, parent)
                index = parent
            } else {
                break
            }
        }
    }

    fun swap(i: Int, j: Int) {
        val items = nodes!!
        val first = items[i]!!
        val second = items[j]!!
        items[i] = second
        items[j] = first
        second.index = i
        first.index = j
    }
}

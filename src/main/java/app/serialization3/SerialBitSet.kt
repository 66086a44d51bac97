/*
 * Holds one flag per element of descriptor in a Long word plus extra words. With 3 elements, bits
 * starts as -1 shl 3, which leaves only bits 0 to 2 clear.
 */
package app.serialization3

import app.bundle.banner.BundleFunctionAdapter
import kotlinx.serialization.descriptors.SerialDescriptor

class SerialBitSet(
    private val descriptor: SerialDescriptor,
    private val readIfAbsent: BundleFunctionAdapter<*>,
) {
    private var bits: Long = 0
    // Elements past the first 64 go into extra words; bits beyond the element count start out set.
    private val extraBits: LongArray = run {
        val count = descriptor.elementsCount
        if (count <= Long.SIZE_BITS) {
            // Exactly 64 elements needs 0, because a Long shift by 64 acts as a shift by 0 and
            // would set every bit.
            bits = if (count == Long.SIZE_BITS) 0 else (-1L shl count)
            EMPTY
        } else {
            LongArray((count - 1) ushr 6).also { array ->
                if (count and 0x3f != 0) {
                    array[array.size - 1] = -1L shl count
                }
            }
        }
    }

    companion object {
        private val EMPTY = longArrayOf()
    }
}

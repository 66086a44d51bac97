/*
 * Copies byte ranges between ByteBuffers, exposes a slicing extension and holds a shared empty
 * big-endian buffer. copyBytes uses System.arraycopy when both buffers have writable backing
 * arrays and otherwise copies through duplicates, so the callers' buffers keep their position and
 * limit.
 */
package buffers

import app.support2.GetReplacementItemOnCartVariationUseCase
import java.nio.ByteBuffer
import java.nio.ByteOrder

object BufferUtils {
    @JvmField
    val EMPTY: ByteBuffer = ByteBuffer.allocate(0).order(ByteOrder.BIG_ENDIAN)

    /**
     * Equivalent to [System.arraycopy] but acts on [ByteBuffer] instead of [ByteArray].
     */
    @JvmStatic
    fun copyBytes(src: ByteBuffer, dest: ByteBuffer, srcPos: Int, length: Int, destPos: Int) {
        if (src.hasArray() && dest.hasArray() && !src.isReadOnly && !dest.isReadOnly) {
            System.arraycopy(
                src.array(), src.arrayOffset() + srcPos,
                dest.array(), dest.arrayOffset() + destPos,
                length
            )
        } else {
            // A duplicate shares content but has its own position and limit; with srcPos 4 and
            // length 3, bytes 4 to 6 are written starting at destPos.
            val srcDup = src.duplicate()
            srcDup.position(srcPos)
            srcDup.limit(srcPos + length)
            val destDup = dest.duplicate()
            destDup.position(destPos)
            destDup.put(srcDup)
        }
    }

    /**
     * Hands the receiver, index and length to sliceBuffer unchanged.
     */
    @JvmStatic
    fun ByteBuffer.slice(index: Int, length: Int): ByteBuffer =
        GetReplacementItemOnCartVariationUseCase.sliceBuffer(this, index, length)
}

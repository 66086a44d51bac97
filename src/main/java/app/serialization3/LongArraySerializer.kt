/*
 * Reads and writes a LongArrayValue one long at a time through inline elements of descriptor.
 * Decoding fills a LongArrayBuilder, and encoding writes storage entries 0 until size.
 */
package app.serialization3

import coding.StructureDecoder
import coding.StructureEncoder
import core.LongArrayValue

object LongArraySerializer : CollectionLikeSerializer<Long, LongArrayValue, LongArrayBuilder>(LongElementSerializer) {

    override fun LongArrayValue.collectionSize() = storage.size

    override fun readElement(
        decoder: StructureDecoder,
        index: Int,
        builder: LongArrayBuilder,
        checkIndex: Boolean
    ) {
        val value = decoder.decodeInlineElement(descriptor, index).decodeLong()
        builder.advance()
        builder.storage[builder.position++] = value
    }

    /**
     * The builder starts from the existing array with position at its end, and setIndex(10) then
     * makes capacity at least 10. For example, 3 existing longs give storage of size 10 with
     * position 3.
     */
    override fun LongArrayValue.toBuilder(): LongArrayBuilder {
        val original = storage
        return LongArrayBuilder().apply {
            storage = original
            position = original.size
            setIndex(10)
        }
    }

    override fun empty() = LongArrayValue(LongArray(0))

    override fun writeContent(encoder: StructureEncoder, content: LongArrayValue, size: Int) {
        for (index in 0 until size)
            encoder.encodeInlineElement(descriptor, index)
                .encodeLong(content.storage[index])
    }
}

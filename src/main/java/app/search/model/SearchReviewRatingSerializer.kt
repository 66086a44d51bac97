@file:OptIn(InternalSerializationApi::class)

package app.search.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Hand-written serializer for ReviewRating (serial name SearchReviewRating) in the form the plugin generates: two required
 * elements, average (Float) then count (Int).
 */
object SearchReviewRatingSerializer : GeneratedSerializer<ReviewRating> {
    /**
     * The serial name and element order must stay in step with childSerializers and the indexes
     * used below.
     */
    // Built with the public descriptor builder (the plugin's PluginGeneratedSerialDescriptor is
    // internal to the library): the same serial name and the two required elements.
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.jalnerio.thirdparties.algolia.search.model.SearchReviewRating") {
        element<Float>("average")
        element<Int>("count")
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
            Float.serializer(),
            Int.serializer(),
        )

    override fun deserialize(decoder: Decoder): ReviewRating {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        var average = 0.0f
        var count = 0
        var bitMask0 = 0
        // Despite its name, done is true while decoding continues and turns false on DECODE_DONE.
        var done = true
        while (done) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> done = false
                0 -> {
                    average = compositeDecoder.decodeFloatElement(descriptor, 0)
                    // Each bit records that an element was seen: bit 0 for average, bit 1 for
                    // count; 0x3 means both.
                    bitMask0 = bitMask0 or 0x00000001
                }
                1 -> {
                    count = compositeDecoder.decodeIntElement(descriptor, 1)
                    bitMask0 = bitMask0 or 0x00000002
                }
                // The message UnknownFieldException (internal to the library) gives.
                else -> throw SerializationException("An unknown field for index $index")
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Both fields are required
        if ((bitMask0 and 0x00000003) != 0x00000003) {
            throwMissingFieldException(bitMask0, 0x00000003, descriptor)
        }
        // The class's serialization constructor takes the seen-fields mask first.
        return ReviewRating(bitMask0, average, count)
    }

    override fun serialize(encoder: Encoder, value: ReviewRating) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeFloatElement(descriptor, 0, value.average)
        compositeEncoder.encodeIntElement(descriptor, 1, value.count)
        compositeEncoder.endStructure(descriptor)
    }
}

/*
 * Reads and writes VariantColor in the shape the serialization plugin generates: a structure of
 * two required strings, with name at index 0 and value at index 1. Decoding walks the element
 * indexes the decoder reports, stores each string, sets one bit per field seen, and checks that
 * both bits are set before building the object. Encoding writes both fields in index order. The
 * descriptor, childSerializers and the indexes in both methods must agree.
 */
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

object VariantColorSerializer : GeneratedSerializer<VariantColor> {
    // Built with the public descriptor builder (the plugin's PluginGeneratedSerialDescriptor is
    // internal to the library): the same serial name and the two required elements.
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.jalnerio.thirdparties.algolia.search.model.VariantColor") {
        element<String>("name")
        element<String>("value")
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
            String.serializer(),
            String.serializer(),
        )

    override fun deserialize(decoder: Decoder): VariantColor {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        var name: String? = null
        var value: String? = null
        var bitMask0 = 0
        var done = true
        while (done) {
            // The decoder may report the keys in any order, and a repeated key overwrites the
            // earlier string and leaves the mask unchanged.
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> done = false
                0 -> {
                    name = compositeDecoder.decodeStringElement(descriptor, 0)
                    bitMask0 = bitMask0 or 0x00000001
                }
                1 -> {
                    value = compositeDecoder.decodeStringElement(descriptor, 1)
                    bitMask0 = bitMask0 or 0x00000002
                }
                // The message UnknownFieldException (internal to the library) gives.
                else -> throw SerializationException("An unknown field for index $index")
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Both fields are required
        if ((bitMask0 and 0x00000003) != 0x00000003) {
            // For example, input with only name gives mask 0x1; 0x1 and 0x3 is 0x1, not 0x3, so
            // this throws a missing-field error for value.
            throwMissingFieldException(bitMask0, 0x00000003, descriptor)
        }
        // Both bits were checked above, so name and value are assigned here and the non-null
        // assertions hold.
        return VariantColor(
            name = name!!,
            value = value!!
        )
    }

    override fun serialize(encoder: Encoder, value: VariantColor) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(descriptor, 0, value.name)
        compositeEncoder.encodeStringElement(descriptor, 1, value.value)
        compositeEncoder.endStructure(descriptor)
    }
}

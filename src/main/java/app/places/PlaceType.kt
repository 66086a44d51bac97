/*
 * Encodes a place type as its raw string alone. The companion acts as the serializer: serialize
 * writes raw, and deserialize wraps the decoded string in an OtherPlaceType. The concrete subclass
 * is not preserved across a round trip.
 */
package app.places

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Serializable(with = PlaceType.Companion::class)
public abstract class PlaceType(public open val raw: String) {

    public companion object Companion : KSerializer<PlaceType> {

        private val serializer = String.serializer()
        /**
         * The descriptor is taken from String, so the encoded form is a string primitive.
         */
        override val descriptor: SerialDescriptor = serializer.descriptor

        override fun serialize(encoder: Encoder, value: PlaceType) {
            serializer.serialize(encoder, value.raw)
        }

        override fun deserialize(decoder: Decoder): PlaceType {
            return OtherPlaceType(serializer.deserialize(decoder))
        }
    }
}

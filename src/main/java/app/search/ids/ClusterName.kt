/*
 * Wraps a raw string as a typed cluster name whose companion also serves as its serializer. The
 * name is encoded exactly as a plain string, and toString returns the raw text.
 */
package app.search.ids

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Serializable(ClusterName.Companion::class)
public data class ClusterName(val raw: String) {

    public companion object : KSerializer<ClusterName> {

        private val serializer: KSerializer<String> = String.serializer()

        /**
         * Reusing the String descriptor makes the wire form a bare string, not an object with a
         * raw field.
         */
        override val descriptor: SerialDescriptor = serializer.descriptor

        override fun serialize(encoder: Encoder, value: ClusterName) {
            encoder.encodeSerializableValue(serializer, value.raw)
        }

        /**
         * Any string is accepted as is; there is no validation on decoding.
         */
        override fun deserialize(decoder: Decoder): ClusterName = ClusterName(decoder.decodeSerializableValue(serializer))
    }

    public override fun toString(): String = raw
}

/*
 * Wraps a Long task id so that it serializes as a bare number. The companion acts as the
 * serializer and passes encoding and the descriptor to the built-in Long serializer, so no wrapper
 * object appears in the encoded form.
 */
package app.search.task

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Serializable(with = DictionaryTaskID.Companion::class)
public data class DictionaryTaskID(val value: Long) {

    /**
     * Prints only the number, matching the serialized form.
     */
    public override fun toString(): String = value.toString()

    public companion object : KSerializer<DictionaryTaskID> {

        private val serializer = Long.serializer()

        override val descriptor: SerialDescriptor = serializer.descriptor

        override fun serialize(encoder: Encoder, value: DictionaryTaskID) {
            serializer.serialize(encoder, value.value)
        }

        override fun deserialize(decoder: Decoder): DictionaryTaskID {
            return DictionaryTaskID(serializer.deserialize(decoder))
        }
    }
}

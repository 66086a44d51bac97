/*
 * Wraps a numeric A/B test ID so it serializes and prints as the bare Long.
 */
package app.subscription.status

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * The companion is the serializer, so ABTestID(42) encodes as just 42 in any format.
 */
@Serializable(with = ABTestID.Companion::class)
data class ABTestID(val value: Long) {
    override fun toString(): String = value.toString()

    // Encoded as a plain number
    companion object : KSerializer<ABTestID> {
        private val serializer = Long.serializer()

        // Reusing Long's descriptor makes formats treat this type as a primitive Long.
        override val descriptor: SerialDescriptor = serializer.descriptor

        override fun serialize(encoder: Encoder, value: ABTestID) = serializer.serialize(encoder, value.value)

        override fun deserialize(decoder: Decoder): ABTestID = ABTestID(serializer.deserialize(decoder))
    }
}

package app.subscription.status

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Serializable(with = ABTestStatus.Companion::class)
sealed class ABTestStatus(raw: String) {
    /**
     * Open so Other can carry raw as its own data-class property for equality and copy.
     */
    open val raw: String = raw

    data class Other(override val raw: String) : ABTestStatus(raw = raw)

    // Encoded as its raw string
    companion object : KSerializer<ABTestStatus> {
        private val serializer = String.serializer()

        override val descriptor: SerialDescriptor = serializer.descriptor

        override fun serialize(encoder: Encoder, value: ABTestStatus) = serializer.serialize(encoder, value.raw)

        /**
         * Every decoded string becomes Other, so encoding after decoding yields the same raw text.
         */
        override fun deserialize(decoder: Decoder): ABTestStatus = Other(serializer.deserialize(decoder))
    }
}

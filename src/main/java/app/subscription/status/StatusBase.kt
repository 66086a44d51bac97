/*
 * Models a subscription status by its raw string, with Other for values that have no dedicated
 * subtype. The companion writes every status as that bare string and reads it back.
 */
package app.subscription.status

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

// Abstract, not sealed: the shared statuses (ActiveStatus, StoppedStatus, ExpiredStatus, FailedStatus) extend it
// from Java.
@Serializable(with = StatusBase.Companion::class)
abstract class StatusBase(raw: String) {
    /**
     * Open so that Other can redeclare it as a constructor property, which puts raw into its
     * generated equals, hashCode and copy.
     */
    open val raw: String = raw

    data class Other(override val raw: String) : StatusBase(raw = raw)

    // Encoded as its raw string
    companion object : KSerializer<StatusBase> {
        private val serializer = String.serializer()

        override val descriptor: SerialDescriptor = serializer.descriptor

        override fun serialize(encoder: Encoder, value: StatusBase) = serializer.serialize(encoder, value.raw)

        /**
         * Decoding cannot tell subtypes apart, so a round trip always yields Other with the same
         * raw text.
         */
        override fun deserialize(decoder: Decoder): StatusBase = Other(serializer.deserialize(decoder))
    }
}

/*
 * Wraps a raw string as a typed user id. Its companion also acts as its serializer, so an id is
 * encoded and decoded as a plain string. Equality and hashing follow the raw string alone, and
 * toString returns that string.
 */
package app.search.ids

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Serializable(UserID.Companion::class)
public class UserID(public val raw: String) {

    /**
     * Two ids are equal only when both are UserID and their raw strings match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserID) return false
        if (raw != other.raw) return false
        return true
    }

    /**
     * Matches equals, so equal ids land in the same hash bucket.
     */
    override fun hashCode(): Int = raw.hashCode()

    public companion object : KSerializer<UserID> {

        private val serializer: KSerializer<String> = String.serializer()

        override val descriptor: SerialDescriptor = serializer.descriptor

        override fun serialize(encoder: Encoder, value: UserID) {
            encoder.encodeSerializableValue(serializer, value.raw)
        }

        override fun deserialize(decoder: Decoder): UserID = UserID(decoder.decodeSerializableValue(serializer))
    }

    public override fun toString(): String = raw
}

/*
 * Serializes a country as its bare raw string. The companion is the class's serializer: it writes
 * raw on encode and returns an OtherCountry on every decode. Any subclass therefore comes back
 * from a round trip as an OtherCountry with the same raw.
 */
package app.places

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Serializable(with = Country.Companion::class)
public abstract class Country(public open val raw: String) {

    public companion object Companion : KSerializer<Country> {
        private val serializer = String.serializer()
        /**
         * Reusing the String descriptor makes formats treat the value as a plain string primitive.
         */
        public override val descriptor: SerialDescriptor = serializer.descriptor

        public override fun serialize(encoder: Encoder, value: Country) {
            serializer.serialize(encoder, value.raw)
        }

        public override fun deserialize(decoder: Decoder): Country {
            return OtherCountry(serializer.deserialize(decoder))
        }
    }
}

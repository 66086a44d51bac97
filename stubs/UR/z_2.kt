// Stand-in for kotlinx.serialization's EnumSerializer (lost name UR.z_2; the real class is internal
// to the library): serializes an enum constant by its name.
package UR

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

class z_2(serialName: String, private val values: Array<Enum<*>>) : KSerializer<Enum<*>> {
    override val descriptor = PrimitiveSerialDescriptor(serialName, PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: Enum<*>) = encoder.encodeString(value.name)

    override fun deserialize(decoder: Decoder): Enum<*> = decoder.decodeString().let { name -> values.first { it.name == name } }
}

/*
 * Maps task statuses to and from plain strings. Serialize writes the raw text, and deserialize
 * wraps whatever string it reads in OtherTaskStatus, so a round trip yields that subclass.
 */
package app.search.task

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Serializable(with = TaskStatus.Companion::class)
public sealed class TaskStatus(internal open val raw: String) {

    public companion object : KSerializer<TaskStatus> {

        private val serializer = String.serializer()

        override val descriptor: SerialDescriptor = serializer.descriptor

        override fun serialize(encoder: Encoder, value: TaskStatus) {
            serializer.serialize(encoder, value.raw)
        }

        override fun deserialize(decoder: Decoder): TaskStatus {
            // Decoding "done" gives OtherTaskStatus(raw="done"), because no string is matched to
            // another subtype.
            return OtherTaskStatus(serializer.deserialize(decoder))
        }
    }
}

/*
 * Wraps a Long task id whose companion serializer encodes and decodes it as a plain Long, reusing
 * that serializer's descriptor.
 */
package app.search.task

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Serializable(with = TaskID.Companion::class)
public data class TaskID(val value: Long) {

    /**
     * Yields only the number, so 42 prints as 42 rather than TaskID(value=42).
     */
    public override fun toString(): String = value.toString()

    public companion object : KSerializer<TaskID> {

        private val serializer = Long.serializer()

        // Sharing the Long descriptor makes the schema a primitive long.
        override val descriptor: SerialDescriptor = serializer.descriptor

        override fun serialize(encoder: Encoder, value: TaskID) {
            serializer.serialize(encoder, value.value)
        }

        override fun deserialize(decoder: Decoder): TaskID {
            return TaskID(serializer.deserialize(decoder))
        }
    }
}

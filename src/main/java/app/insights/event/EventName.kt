/*
 * Wraps an event name as a non-blank string of at most 64 characters and serializes it as that
 * bare string, with the companion acting as its serializer.
 */
package app.insights.event

import com.algolia.search.exception.EmptyStringException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Serializable(with = EventName.Companion::class)
data class EventName(
    val raw: String,
) {

    init {
        // The message lambda itself throws, so a blank name fails with EmptyStringException
        // instead of IllegalArgumentException.
        require(raw.isNotBlank()) {
            throw EmptyStringException("EventName")
        }
        // A 65-character name fails here, while one of 64 passes.
        require(raw.length <= 64) {
            "EventName length can't be superior to 64 characters."
        }
    }

    companion object : KSerializer<EventName> {

        private val serializer = String.serializer()

        override val descriptor: SerialDescriptor = serializer.descriptor

        override fun serialize(encoder: Encoder, value: EventName) {
            serializer.serialize(encoder, value.raw)
        }

        /**
         * Decoding goes through the constructor, so bad input fails the same checks.
         */
        override fun deserialize(decoder: Decoder): EventName {
            return EventName(serializer.deserialize(decoder))
        }
    }
}

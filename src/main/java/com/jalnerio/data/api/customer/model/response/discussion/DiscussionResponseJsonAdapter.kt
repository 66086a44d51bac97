/*
 * Reads and writes DiscussionResponse, in which claimId, creationDate and customerRequestId are
 * required and messages may be left out. fromJson records in a bit mask whether messages was read.
 * If it was, the primary constructor is called directly; otherwise a reflected Kotlin
 * default-argument constructor builds the object, so the class's declared default list applies.
 * That constructor is looked up on first need and kept in constructorRef for later calls. toJson
 * always writes all four keys, even an empty messages list.
 */
package com.jalnerio.data.api.customer.model.response.discussion

import com.jalnerio.data.api.customer.model.response.discussion.entities.Message
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class DiscussionResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DiscussionResponse>() {
    /**
     * Volatile so that a constructor stored by one thread is visible to other threads using this
     * adapter.
     */
    @Volatile
    private var constructorRef: Constructor<DiscussionResponse>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("claimId", "creationDate", "customerRequestId",
            "messages")

    /**
     * A single Long adapter serves both claimId and customerRequestId.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
            "claimId")

    private val creationDateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(), "creationDate")

    /**
     * Requested as the parameterized type List<Message>, so each element is read with whatever
     * adapter Moshi has for Message.
     */
    private val messagesAdapter: JsonAdapter<List<Message>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            Message::class.java), emptySet(), "messages")

    override fun fromJson(reader: JsonReader): DiscussionResponse {
        var claimId: Long? = null
        var customerRequestId: Long? = null
        var creationDate: Date? = null
        var messages: List<Message>? = null
        // Bit 3 is cleared once "messages", the only parameter with a default value, has been read.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> claimId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("claimId", "claimId", reader)
                1 -> creationDate = creationDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("creationDate",
                        "creationDate", reader)
                2 -> customerRequestId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerRequestId",
                        "customerRequestId", reader)
                3 -> {
                    // An explicit "messages": null throws here rather than falling back to the
                    // default list.
                    messages = messagesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messages", "messages",
                            reader)
                    // (1 shl 3).inv() is -9, which has every bit set except bit 3, so a mask that
                    // starts at -1 becomes -9 after this line.
                    mask = mask and (1 shl 3).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals -9 only if messages was read. That also guarantees messages is non-null
        // for the cast below.
        if (mask == (1 shl 3).inv()) {
            return DiscussionResponse(
                claimId = claimId ?: throw Util.missingProperty("claimId", "claimId", reader),
                creationDate = creationDate ?: throw Util.missingProperty("creationDate", "creationDate", reader),
                customerRequestId = customerRequestId ?: throw Util.missingProperty("customerRequestId",
                        "customerRequestId", reader),
                messages = messages as List<Message>
            )
        } else {
            // "messages" was absent: the synthetic constructor fills in its default value.
            val defaultsConstructor: Constructor<DiscussionResponse> = constructorRef
                    ?: DiscussionResponse::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                            Date::class.java, Long::class.javaPrimitiveType, List::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // The arguments follow the default-argument constructor's layout: the four fields,
            // then the mask, then a null marker. A set bit 3 in the mask (still -1 here) makes the
            // constructor use the declared default for messages. Required fields are still checked
            // first, so a missing claimId throws before any object is built.
            return defaultsConstructor.newInstance(
                claimId ?: throw Util.missingProperty("claimId", "claimId", reader),
                creationDate ?: throw Util.missingProperty("creationDate", "creationDate", reader),
                customerRequestId ?: throw Util.missingProperty("customerRequestId", "customerRequestId", reader),
                messages,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: DiscussionResponse?) {
        requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("claimId")
        longAdapter.toJson(writer, value.claimId)
        writer.name("creationDate")
        creationDateAdapter.toJson(writer, value.creationDate)
        writer.name("customerRequestId")
        longAdapter.toJson(writer, value.customerRequestId)
        writer.name("messages")
        messagesAdapter.toJson(writer, value.messages)
        writer.endObject()
    }

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("DiscussionResponse").append(')')
    }
}

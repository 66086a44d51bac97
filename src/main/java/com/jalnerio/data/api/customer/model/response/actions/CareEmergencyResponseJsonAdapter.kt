/*
 * Converts CareEmergencyResponse to and from a JSON object whose only key, message, holds a
 * Message handled by the adapter Moshi supplies for that type. Reading needs the key with a
 * non-null value and skips all others; writing emits just that key.
 */
package com.jalnerio.data.api.customer.model.response.actions

import com.jalnerio.data.api.customer.model.response.discussion.entities.Message
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CareEmergencyResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CareEmergencyResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("message")

    /**
     * Parsing and writing of the nested Message are left entirely to this adapter.
     */
    private val messageAdapter: JsonAdapter<Message> = moshi.adapter(Message::class.java,
        emptySet(), "message")

    override fun fromJson(reader: JsonReader): CareEmergencyResponse {
        var message: Message? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If message appears more than once, the last value wins.
                0 -> message = messageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                        "message", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {} or {"other":1} reaches here with message still null and throws a
        // missing-property error.
        return CareEmergencyResponse(
            message = message ?: throw Util.missingProperty("message", "message", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CareEmergencyResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        messageAdapter.toJson(writer, value.message)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CareEmergencyResponse)"
}

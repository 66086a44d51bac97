/*
 * Reads and writes CareEmergencyResponse JSON, passing the nested message object to whatever Moshi
 * adapter is registered for Message. fromJson loops over the object's keys, keeps message, drops
 * every other key together with its value, and fails when message is null or never appears. toJson
 * writes the single field.
 */
package com.jalnerio.data.apis.customer.model.response.actions

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.jalnerio.data.apis.customer.model.response.discussion.entities.Message

class CareEmergencyResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CareEmergencyResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("message")
    /**
     * Looked up once per adapter instance and reused on every call.
     */
    private val messageAdapter: JsonAdapter<Message> =
        moshi.adapter(Message::class.java, emptySet(), "message")

    override fun fromJson(reader: JsonReader): CareEmergencyResponse {
        var message: Message? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The nested adapter consumes the whole message value, so the loop resumes on
                    // the next key.
                    message = messageAdapter.fromJson(reader)
                    if (message == null) {
                        throw Util.unexpectedNull(
                            "message",
                            "message", reader
                        )
                    }
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"message": null} fails inside the loop as an unexpected null, while {}
        // gets this far and fails as a missing property.
        return CareEmergencyResponse(
            message ?: throw Util.missingProperty(
                "message", "message", reader
            )
        )
    }

    /**
     * The output has exactly one key, message, whatever extra keys the input carried.
     */
    override fun toJson(writer: JsonWriter, value: CareEmergencyResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        messageAdapter.toJson(writer, value.message)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(CareEmergencyResponse)"
}

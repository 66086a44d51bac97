/*
 * Reads and writes Sender as a JSON object with the keys displayName and senderId. It uses a
 * String adapter and a Long adapter, both looked up from Moshi when this adapter is built.
 * fromJson requires both keys with non-null values and ignores any other key. toJson requires a
 * non-null Sender.
 */
package com.jalnerio.data.api.customer.model.response.discussion.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SenderJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Sender>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "displayName",
        "senderId",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "displayName",
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java,
        emptySet(),
        "id",
    )

    override fun fromJson(reader: JsonReader): Sender {
        var displayName: String? = null
        var id: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> displayName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "displayName",
                    "displayName",
                    reader,
                )
                // The JSON key senderId fills the property id, so both names appear in errors: id
                // as the property and senderId as the JSON name.
                1 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id",
                    "senderId",
                    reader,
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName has already consumed the name, so this skips the whole value after
                    // it, including any nested object or array, and leaves the reader on the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Sender(
            displayName = displayName ?:
            throw Util.missingProperty("displayName", "displayName", reader),
            id = id ?:
            throw Util.missingProperty("id", "senderId", reader),
        )
    }

    /**
     * Keys are always written in the order displayName, senderId, whatever order they were read
     * in.
     */
    override fun toJson(writer: JsonWriter, value: Sender?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("displayName")
        stringAdapter.toJson(writer, value.displayName)
        writer.name("senderId")
        longAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("Sender").append(')')
    }
}

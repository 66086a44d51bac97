/*
 * Converts between JSON objects and Sender. fromJson reads displayName and senderId into locals,
 * ignores other keys, and constructs Sender after the object closes, so the JSON key senderId
 * fills the Kotlin property id. toJson writes them back under the same two keys. Both fields are
 * required: an explicit null fails at once and a missing key fails after endObject, with errors
 * naming both property and key, such as id and senderId.
 */
package com.jalnerio.data.apis.customer.model.response.discussion.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * A `JsonAdapter` for [Sender].
 *
 * This class is non-null-safe by default. To make it null-safe, call [nullSafe] on this
 * instance.
 */
@Suppress(
    "DEPRECATION",
    "ArrayInDataClass",
    "EnumEntryName",
    "RemoveRedundantQualifierName",
    "UnusedImport",
)
public class SenderJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Sender>() {
    private val options: Options = Options.of("displayName", "senderId")

    private val nullableStringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "displayName")

    /**
     * Reads the numeric id; a value that is not a whole number fitting in a Long makes the reader
     * throw.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "id")

    override fun fromJson(reader: JsonReader): Sender {
        var displayName: String? = null
        var senderId: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // displayName
                    displayName = nullableStringAdapter.fromJson(reader)
                    if (displayName == null) {
                        throw Util.unexpectedNull("displayName", "displayName", reader)
                    }
                }
                1 -> {
                    senderId = longAdapter.fromJson(reader)
                    if (senderId == null) {
                        throw Util.unexpectedNull("id", "senderId", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject checks the closing brace before any missing-key check, so a malformed object
        // fails there first.
        reader.endObject()
        return Sender(
            displayName = displayName ?: throw Util.missingProperty("displayName", "displayName", reader),
            id = senderId ?: throw Util.missingProperty("id", "senderId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Sender?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("displayName")
        nullableStringAdapter.toJson(writer, value_.displayName)
        writer.name("senderId")
        longAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    /**
     * 28 = 21 + 6 + 1, the length of "GeneratedJsonAdapter(Sender)".
     */
    override fun toString(): String = buildString(28) {
            append("GeneratedJsonAdapter(").append("Sender").append(')') }
}

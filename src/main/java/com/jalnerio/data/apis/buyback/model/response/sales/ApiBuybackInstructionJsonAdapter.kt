/*
 * Reads and writes ApiBuybackInstruction as a JSON object with icon, title and body keys, using
 * one String adapter for all three. While scanning names, fromJson collects each value into a
 * nullable local and skips unknown keys. It constructs the result only after endObject, so an
 * absent key fails with missingProperty and an explicit null fails earlier with unexpectedNull.
 * toJson writes the three keys in that same order.
 */
package com.jalnerio.data.apis.buyback.model.response.sales

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiBuybackInstructionJsonAdapter(moshi: Moshi) : JsonAdapter<ApiBuybackInstruction>() {
    /**
     * Indices 0, 1 and 2 here line up with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("icon", "title", "body")
    private val nonNullStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "icon")

    @Suppress("ReplaceSingleLineLet")
    override fun fromJson(reader: JsonReader): ApiBuybackInstruction {
        var icon: String? = null
        var title: String? = null
        var body: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Repeated keys overwrite each other, so the last value read is the one kept.
            when (reader.selectName(options)) {
                0 -> icon = nonNullStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("icon", "icon", reader)
                1 -> title = nonNullStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> body = nonNullStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("body", "body", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiBuybackInstruction(
            icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            body = body ?: throw Util.missingProperty("body", "body", reader)
        )
    }

    @Suppress("ReplaceSingleLineLet")
    override fun toJson(writer: JsonWriter, value: ApiBuybackInstruction?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("icon")
        nonNullStringAdapter.toJson(writer, value.icon)
        writer.name("title")
        nonNullStringAdapter.toJson(writer, value.title)
        writer.name("body")
        nonNullStringAdapter.toJson(writer, value.body)
        writer.endObject()
    }

    /**
     * Capacity 43 equals 21 prefix characters, the 21-character class name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ApiBuybackInstruction").append(')')
    }
}

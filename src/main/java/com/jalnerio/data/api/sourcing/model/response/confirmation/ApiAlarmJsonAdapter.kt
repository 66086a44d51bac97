/*
 * Reads and writes ApiAlarm as a JSON object with keys link and text, handing each value to a
 * Moshi adapter built once in the constructor. fromJson collects values into local variables and
 * builds ApiAlarm only after the object closes. toJson always writes both keys in a fixed order.
 */
package com.jalnerio.data.api.sourcing.model.response.confirmation

import com.jalnerio.data.api.common.entities.ApiLink
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ApiAlarmJsonAdapter(moshi: Moshi) : JsonAdapter<ApiAlarm>() {

    /**
     * The position of each name here is the index fromJson switches on: 0 is link, 1 is text.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("link", "text")

    private val nullableApiLinkAdapter: JsonAdapter<ApiLink?> = moshi.adapter(
        ApiLink::class.java,
        emptySet(),
        "link"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "text"
    )

    override fun fromJson(reader: JsonReader): ApiAlarm {
        var link: ApiLink? = null
        var text: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> link = nullableApiLinkAdapter.fromJson(reader)
                // A JSON null for text fails at once. A repeated key overwrites the earlier value,
                // so the last one wins.
                1 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                -1 -> {
                    // Unknown keys come back as -1 and both their name and value are skipped, so
                    // {"text":"Late","x":1} yields ApiAlarm(null, "Late").
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiAlarm(
            link = link,
            text = text ?: throw Util.missingProperty("text", "text", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ApiAlarm?
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("link")
        nullableApiLinkAdapter.toJson(writer, value.link)
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiAlarm)"
}

/*
 * Converts ApiCmsHighlightResult to and from JSON objects keyed id and props. Reading stores each
 * recognised key in a local variable and skips unknown keys with their values. It builds the
 * result only after the closing brace, so keys may arrive in any order. Writing emits id and then
 * props, handing the values to the String and HighlightData adapters obtained from Moshi at
 * construction.
 */
package com.jalnerio.cms.data.api.model.blocks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.io.IOException

class ApiCmsHighlightResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiCmsHighlightResult>() {
    /**
     * selectName returns 0 for id, 1 for props and -1 for any other key, by position in this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "props")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val highlightDataAdapter: JsonAdapter<HighlightData> =
        moshi.adapter(HighlightData::class.java, emptySet(), "data")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ApiCmsHighlightResult {
        var id: String? = null
        var data: HighlightData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    id =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)

                // The JSON key props fills the Kotlin property data. A null value fails at once,
                // while an absent key fails only after the loop.
                1 ->
                    data =
                        highlightDataAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("data_", "props", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Presence is checked here, after every key has been read; e.g. {"id":"a"} with no props
        // throws a missing-property error.
        return ApiCmsHighlightResult(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            data = data ?: throw Util.missingProperty("data_", "props", reader),
        )
    }

    @Throws(IOException::class)
    override fun toJson(
        writer: JsonWriter,
        value: ApiCmsHighlightResult?,
    ) {
        // Null input is rejected; callers that may pass null need the nullSafe wrapper named in
        // the message.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("props")
        highlightDataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiCmsHighlightResult)"
}

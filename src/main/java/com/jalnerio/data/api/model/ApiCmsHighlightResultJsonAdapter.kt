/*
 * Reads and writes ApiCmsHighlightResult as a JSON object with the two keys contentId and data.
 * The id string and the HighlightData go to delegate adapters created from Moshi at construction.
 * fromJson collects keys in any order, skips extra ones and requires both values once the object
 * ends. toJson always writes both keys.
 */
package com.jalnerio.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class ApiCmsHighlightResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiCmsHighlightResult>() {
    /**
     * The positions here, contentId at 0 and data at 1, are the values selectName returns in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("contentId",
        "data")

    /**
     * contentId is the JSON key for the id property; error messages name both.
     */
    private val contentIdAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "id")

    private val dataAdapter: JsonAdapter<HighlightData> =
        moshi.adapter<HighlightData>(HighlightData::class.java, emptySet(), "data")

    /**
     * Repeated keys overwrite earlier ones, so the last value read is kept.
     */
    public override fun fromJson(reader: JsonReader): ApiCmsHighlightResult {
        var id: String? = null
        var data_: HighlightData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = contentIdAdapter.fromJson(reader)
                    // A JSON null for a required key fails here at once, separately from the
                    // missing-key check.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "contentId", reader)
                    }
                }
                1 -> {
                    data_ = dataAdapter.fromJson(reader)
                    if (data_ == null) {
                        throw Util.unexpectedNull("data_", "data", reader)
                    }
                }
                -1 -> {
                    // An unknown key is skipped together with its value so the reader moves on to
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // id is checked before data, so input lacking both keys fails on contentId.
        if (id == null) {
            throw Util.missingProperty("id", "contentId", reader)
        }
        if (data_ == null) {
            throw Util.missingProperty("data_", "data", reader)
        } else {
            return ApiCmsHighlightResult(
                id = id,
                data = data_
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value: ApiCmsHighlightResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contentId")
        contentIdAdapter.toJson(writer, value.id)
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    /**
     * The capacity 43 is 21 prefix characters, plus 21 for ApiCmsHighlightResult, plus the closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ApiCmsHighlightResult").append(')')
    }
}

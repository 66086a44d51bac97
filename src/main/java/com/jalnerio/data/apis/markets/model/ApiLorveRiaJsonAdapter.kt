/*
 * Decodes ApiLorveRia from a JSON object, keeping only trackerId and skipping every other key, and
 * writes it back as a one-key object. A missing trackerId becomes an empty string, and an explicit
 * null throws.
 */
package com.jalnerio.data.apis.markets.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiLorveRiaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiLorveRia>() {
    private val options: JsonReader.Options = JsonReader.Options.of("trackerId")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "trackerId")

    override fun toString(): String = "GeneratedJsonAdapter(${ApiLorveRia::class.java.simpleName})"

    override fun fromJson(reader: JsonReader): ApiLorveRia {

        var trackerId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A repeated trackerId key is read again each time, so its last occurrence
                    // wins.
                    trackerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "trackerId", "trackerId", reader
                    )
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiLorveRia( 
			trackerId = trackerId ?: ""
		)
    }

    /**
     * A null root throws here rather than being written as JSON null. Callers that need null
     * output wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: ApiLorveRia?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("trackerId")
        stringAdapter.toJson(writer, value.trackerId)
        writer.endObject()
    } 
}

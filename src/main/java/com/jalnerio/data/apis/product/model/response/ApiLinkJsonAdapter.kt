/*
 * Reads and writes ApiLink as a JSON object with a single href key. fromJson skips every other
 * key. It rejects an explicit null href with unexpectedNull and a missing href with
 * missingProperty. Because ApiLink has no defaults, it is built directly with no mask. toJson
 * writes the url back under href.
 */
package com.jalnerio.data.apis.product.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiLinkJsonAdapter(moshi: Moshi) : JsonAdapter<ApiLink>() {

    private val options = JsonReader.Options.of(
        "href",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "url",
    )

    override fun fromJson(reader: JsonReader): ApiLink {
        reader.beginObject()

        var url: String? = null

        while (reader.hasNext()) {
            // Any key other than href yields -1 and is skipped.
            when (reader.selectName(options)) {
                0 -> {
                    url = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("url", "href", reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return ApiLink(
            url ?: throw Util.missingProperty("url", "href", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiLink?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("href")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    /**
     * Capacity 29 is the exact length: 21 characters of prefix, 7 of the class name and one
     * parenthesis.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(")
        append("ApiLink")
        append(')')
    }
}

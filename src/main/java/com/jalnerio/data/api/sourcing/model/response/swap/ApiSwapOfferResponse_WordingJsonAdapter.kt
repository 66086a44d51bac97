/*
 * Converts a Wording block, a JSON object holding a title and a list of paragraph strings, to and
 * from ApiSwapOfferResponse.Wording. fromJson collects both keys in any order, skips unknown ones
 * and builds the object after the closing brace. Both properties are required.
 */
package com.jalnerio.data.api.sourcing.model.response.swap

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ApiSwapOfferResponse_WordingJsonAdapter(moshi: Moshi) : JsonAdapter<ApiSwapOfferResponse.Wording>() {
    /**
     * Index 0 selects title and index 1 selects paragraphs, matching the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "paragraphs")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            kotlin.collections.emptySet(), "title")

    /**
     * Built with Types so the List keeps its String element type. An empty JSON array gives an
     * empty list, which is accepted.
     */
    private val paragraphsAdapter: JsonAdapter<List<String>> = moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java), kotlin.collections.emptySet(),
            "paragraphs")

    override fun fromJson(reader: JsonReader): ApiSwapOfferResponse.Wording {
        var title: String? = null
        var paragraphs: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for title or paragraphs throws here, before the object is built.
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> paragraphs = paragraphsAdapter.fromJson(reader) ?:
						throw Util.unexpectedNull("paragraphs", "paragraphs", reader)
            }
        }
        reader.endObject()
        // A missing title or paragraphs key throws missingProperty, which names both the property
        // and the JSON key.
        return ApiSwapOfferResponse.Wording(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                paragraphs = paragraphs ?: throw Util.missingProperty("paragraphs", "paragraphs", reader)
        )
    }

    /**
     * Writes title and then paragraphs. A null value is rejected, so callers needing a JSON null
     * must use nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ApiSwapOfferResponse.Wording?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("paragraphs")
        paragraphsAdapter.toJson(writer, value_.paragraphs)
        writer.endObject()
    }

    /**
     * 50 equals 21 + 28 + 1, the exact length of the returned string.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("ApiSwapOfferResponse.Wording")
        append(')')
    }
}

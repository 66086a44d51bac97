/*
 * Converts ApiSwapOfferResponse.Wording to and from a JSON object holding a title string and a
 * paragraphs list of strings. The title goes through a plain String adapter and the list through
 * an adapter for the parameterized List<String> type. fromJson gathers both values before
 * construction, and toJson writes them in the same order.
 */
package com.jalnerio.data.apis.buyback.model.response.swap

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/** @suppress */
@Suppress(
    "DEPRECATION",
    "UNCHECKED_CAST",
)
internal class ApiSwapOfferResponse_WordingJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiSwapOfferResponse.Wording>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "paragraphs")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Types.newParameterizedType keeps the String element type, so a non-string entry in
     * paragraphs fails inside this adapter rather than producing a list of other values.
     */
    private val paragraphsAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java
            ),
            emptySet(), "paragraphs"
        )

    @Suppress("WRONG_NULLABILITY_FOR_JAVA_OVERRIDE")
    override fun fromJson(reader: JsonReader): ApiSwapOfferResponse.Wording {
        var title: String? = null
        var paragraphs: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                1 -> {
                    paragraphs = paragraphsAdapter.fromJson(reader)
                    if (paragraphs == null) {
                        throw Util.unexpectedNull("paragraphs", "paragraphs", reader)
                    }
                }
                -1 -> {
                    // An unmatched name is left unread by selectName, so it is skipped along with
                    // its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (title == null) {
            throw Util.missingProperty("title", "title", reader)
        }
        if (paragraphs == null) {
            throw Util.missingProperty("paragraphs", "paragraphs", reader)
        }
        return ApiSwapOfferResponse.Wording(
            title = title,
            paragraphs = paragraphs
        )
    }

    /**
     * A null Wording throws rather than writing JSON null, and nullSafe() is needed for nullable
     * values.
     */
    override fun toJson(writer: JsonWriter, value: ApiSwapOfferResponse.Wording?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("paragraphs")
        paragraphsAdapter.toJson(writer, value.paragraphs)
        writer.endObject()
    }

    /**
     * The capacity of 50 equals the length of the label string.
     */
    override fun toString(): String =
        buildString(50) { append("GeneratedJsonAdapter(ApiSwapOfferResponse.Wording)") }
}

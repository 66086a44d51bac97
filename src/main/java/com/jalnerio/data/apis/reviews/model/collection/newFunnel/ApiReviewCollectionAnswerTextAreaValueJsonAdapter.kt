/*
 * Reads and writes ApiReviewCollectionAnswerTextAreaValue as the one-key JSON object {"comment":
 * string}, using the String adapter from Moshi for the text.
 */
package com.jalnerio.data.apis.reviews.model.collection.newFunnel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ApiReviewCollectionAnswerTextAreaValueJsonAdapter(moshi: Moshi) : JsonAdapter<ApiReviewCollectionAnswerTextAreaValue>() {

    private val options = JsonReader.Options.of("comment")

    private val commentAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "comment")

    override fun fromJson(reader: JsonReader): ApiReviewCollectionAnswerTextAreaValue {
        var comment: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names give -1 and are skipped along with their values; a repeated "comment"
            // keeps the last value read.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit null fails at once, while a missing key is caught only after
                // endObject, e.g. {} throws missingProperty for comment.
                0 -> comment = commentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("comment", "comment", reader)
            }
        }
        reader.endObject()

        return ApiReviewCollectionAnswerTextAreaValue(
            comment = comment ?: throw Util.missingProperty("comment", "comment", reader)
        )
    }

    /**
     * A null argument throws rather than writing JSON null, so callers holding nullable values
     * need the adapter wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ApiReviewCollectionAnswerTextAreaValue?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("comment")
        commentAdapter.toJson(writer, value_.comment)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiReviewCollectionAnswerTextAreaValue)"
}

/*
 * Converts ApiReviewCollectionQuestion to and from JSON, mapping Kotlin property type to key name
 * and keeping the other keys. fromJson gathers the four keys into nullable locals and drops
 * unknown keys. It fails on any null or missing value. toJson writes all four in a fixed order.
 * Decoding of the type value is left to the ReviewQuestionType adapter that Moshi resolves.
 */
package com.jalnerio.data.apis.reviews.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import app.json.factory.ReviewCategory as ReviewQuestionType

internal class ApiReviewCollectionQuestionJsonAdapter(moshi: Moshi) : JsonAdapter<ApiReviewCollectionQuestion>() {
    /**
     * Indices 0 to 3 here select the when branches below, so this order must stay in step with
     * them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("reviewTemplateId", "name", "rate", "comment")

    /**
     * Shared by reviewTemplateId and rate, which are both primitive ints.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "reviewTemplateId")

    /**
     * Looked up once at construction rather than on each read.
     */
    private val typeAdapter: JsonAdapter<ReviewQuestionType> = moshi.adapter(ReviewQuestionType::class.java, emptySet(), "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "comment")

    override fun fromJson(reader: JsonReader): ApiReviewCollectionQuestion {
        reader.beginObject()
        var reviewTemplateId: Int? = null
        var type: ReviewQuestionType? = null
        var rate: Int? = null
        var comment: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> reviewTemplateId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "reviewTemplateId",
                    "reviewTemplateId",
                    reader
                )

                // A null under key name throws, citing both the property name type and the key
                // name; a repeated key keeps its last value.
                1 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "name", reader)
                2 -> rate = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rate", "rate", reader)
                3 -> comment = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("comment", "comment", reader)
                -1 -> {
                    // selectName leaves an unknown name unread, so it is skipped before the value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, an object lacking comment is read fully and then throws here, naming
        // comment.
        return ApiReviewCollectionQuestion(
            reviewTemplateId = reviewTemplateId ?: throw Util.missingProperty(
                "reviewTemplateId",
                "reviewTemplateId",
                reader
            ),
            type = type ?: throw Util.missingProperty("type", "name", reader),
            rate = rate ?: throw Util.missingProperty("rate", "rate", reader),
            comment = comment ?: throw Util.missingProperty("comment", "comment", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiReviewCollectionQuestion?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reviewTemplateId")
        intAdapter.toJson(writer, value_.reviewTemplateId)
        writer.name("name")
        typeAdapter.toJson(writer, value_.type)
        writer.name("rate")
        intAdapter.toJson(writer, value_.rate)
        writer.name("comment")
        stringAdapter.toJson(writer, value_.comment)
        writer.endObject()
    }

    /**
     * 49 = 21 for GeneratedJsonAdapter( + 27 for ApiReviewCollectionQuestion + 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("ApiReviewCollectionQuestion").append(')')
    }
}

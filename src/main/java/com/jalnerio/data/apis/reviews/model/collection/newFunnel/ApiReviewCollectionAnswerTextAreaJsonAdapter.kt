/*
 * Converts ApiReviewCollectionAnswerTextArea to and from a JSON object keyed "identifier" and
 * "value", giving each field to an adapter taken from the shared Moshi instance. Reading gathers
 * the fields in any key order into nullable locals and builds the object only after the closing
 * brace, so both keys must be present and non-null. Writing emits identifier first, then value.
 */
package com.jalnerio.data.apis.reviews.model.collection.newFunnel

import app.review6.ReviewRatingCriterion as QuestionId
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ApiReviewCollectionAnswerTextAreaJsonAdapter(moshi: Moshi) : JsonAdapter<ApiReviewCollectionAnswerTextArea>() {

    /**
     * The position of each name here is what selectName returns: 0 for identifier, 1 for value.
     */
    private val options = JsonReader.Options.of("identifier", "value")

    private val questionIdAdapter: JsonAdapter<QuestionId> = moshi.adapter(QuestionId::class.java, emptySet(), "questionId")

    private val valueAdapter: JsonAdapter<ApiReviewCollectionAnswerTextAreaValue> =
        moshi.adapter(ApiReviewCollectionAnswerTextAreaValue::class.java, emptySet(), "value")

    override fun fromJson(reader: JsonReader): ApiReviewCollectionAnswerTextArea {
        var questionId: QuestionId? = null
        var value_: ApiReviewCollectionAnswerTextAreaValue? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Names not in options give -1 and are skipped with their value, so extra fields are
            // ignored; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> questionId = questionIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("questionId", "identifier", reader)
                1 -> value_ = valueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
            }
        }
        reader.endObject()

        // An explicit null has already thrown above, while an absent key leaves its local null and
        // throws here, e.g. an object holding only "identifier" fails on value.
        return ApiReviewCollectionAnswerTextArea(
            questionId = questionId ?: throw Util.missingProperty("questionId", "identifier", reader),
            value = value_ ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiReviewCollectionAnswerTextArea?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("identifier")
        questionIdAdapter.toJson(writer, value_.questionId)

        writer.name("value")
        valueAdapter.toJson(writer, value_.value)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiReviewCollectionAnswerTextArea)"
}

/*
 * Converts ApiNewReviewCollectionQuestion to and from a JSON object with the keys identifier, type
 * and required, each handled by an adapter obtained from Moshi. The JSON key identifier maps to
 * the Kotlin property id, so the error calls pass id first and identifier second. Reading skips
 * unknown keys and insists that all three known keys are present and non-null. Writing emits them
 * in the same order as the options list.
 */
package com.jalnerio.data.apis.reviews.model.collection.newFunnel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader.Options as JsonOptions

public class ApiNewReviewCollectionQuestionJsonAdapter(moshi: Moshi) :
        JsonAdapter<ApiNewReviewCollectionQuestion>() {
    /**
     * selectName returns 0, 1 or 2 in this order, matching the when branches in fromJson.
     */
    private val options: JsonOptions = JsonOptions.of("identifier", "type", "required")

    private val identifierAdapter: JsonAdapter<app.review6.ReviewRatingCriterion> = moshi.adapter(app.review6.ReviewRatingCriterion::class.java,
            emptySet(), "id")

    private val typeAdapter: JsonAdapter<answers.AnswerType> = moshi.adapter(answers.AnswerType::class.java,
            emptySet(), "type")

    private val requiredAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "required")

    public override fun fromJson(reader: JsonReader): ApiNewReviewCollectionQuestion {
        var identifier: app.review6.ReviewRatingCriterion? = null
        var type: answers.AnswerType? = null
        var required: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> identifier = identifierAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("id", "identifier", reader)
                1 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                        reader)
                // A JSON false is a valid value here; only a null or a missing key fails.
                2 -> required = requiredAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("required", "required", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, an object with identifier and type but no required key throws
        // missingProperty for required.
        return ApiNewReviewCollectionQuestion(
                id = identifier ?: throw Util.missingProperty("id", "identifier", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                required = required ?: throw Util.missingProperty("required", "required", reader)
                )
    }

    public override fun toJson(writer: JsonWriter, value: ApiNewReviewCollectionQuestion?) {
        if (value === null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("identifier")
        identifierAdapter.toJson(writer, value.id)
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("required")
        requiredAdapter.toJson(writer, value.required)
        writer.endObject()
    }

    /**
     * 52 is 21 prefix characters plus 30 for the class name plus 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("ApiNewReviewCollectionQuestion").append(')')
    }
}

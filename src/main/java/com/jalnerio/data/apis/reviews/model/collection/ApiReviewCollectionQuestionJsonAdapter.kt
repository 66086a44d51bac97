/*
 * Converts ApiReviewCollectionQuestion to and from a JSON object with the keys reviewTemplateId,
 * name, rate and comment, passing each value to an adapter obtained from the Moshi instance given
 * to the constructor. Reading walks the object once and stores each recognised key in a nullable
 * local. It then requires all four values before building the object. Writing emits the same four
 * keys in a fixed order. The JSON key name fills the property type, so the error calls carry both
 * names.
 */
package com.jalnerio.data.apis.reviews.model.collection

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader.Options as JsonOptions
import app.json.factory.ReviewCategory as QuestionType

public class ApiReviewCollectionQuestionJsonAdapter(moshi: Moshi) :
        JsonAdapter<ApiReviewCollectionQuestion>() {
    /**
     * selectName returns the index in this list, and the when branches in fromJson match on it: 0
     * is reviewTemplateId, 1 is name, 2 is rate and 3 is comment. Reordering the list breaks that
     * mapping.
     */
    private val options: JsonOptions = JsonOptions.of("reviewTemplateId", "name",
            "rate", "comment")

    /**
     * This adapter is shared by both reviewTemplateId and rate; the name argument only labels
     * error messages.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "reviewTemplateId")

    private val typeAdapter: JsonAdapter<QuestionType> = moshi.adapter(QuestionType::class.java,
            emptySet(), "type")

    private val commentAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "comment")

    public override fun fromJson(reader: JsonReader): ApiReviewCollectionQuestion {
        var reviewTemplateId: Int? = null
        var type: QuestionType? = null
        var rate: Int? = null
        var comment: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A JSON null for any known key throws at once. A repeated key simply overwrites the
            // earlier value.
            when (reader.selectName(options)) {
                0 -> reviewTemplateId = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("reviewTemplateId", "reviewTemplateId", reader)
                1 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "name",
                        reader)
                2 -> rate = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rate", "rate",
                        reader)
                3 -> comment = commentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("comment",
                        "comment", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key absent from the object throws here, only after the whole object has been
        // consumed.
        return ApiReviewCollectionQuestion(
                reviewTemplateId = reviewTemplateId ?: throw
                        Util.missingProperty("reviewTemplateId", "reviewTemplateId", reader),
                type = type ?: throw Util.missingProperty("type", "name", reader),
                rate = rate ?: throw Util.missingProperty("rate", "rate", reader),
                comment = comment ?: throw Util.missingProperty("comment", "comment", reader)
                )
    }

    public override fun toJson(writer: JsonWriter, value: ApiReviewCollectionQuestion?) {
        if (value === null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reviewTemplateId")
        intAdapter.toJson(writer, value.reviewTemplateId)
        writer.name("name")
        typeAdapter.toJson(writer, value.type)
        writer.name("rate")
        intAdapter.toJson(writer, value.rate)
        writer.name("comment")
        commentAdapter.toJson(writer, value.comment)
        writer.endObject()
    }

    /**
     * The capacity 49 is the exact length: 21 characters of prefix, 27 for the class name and the
     * closing parenthesis.
     */
    public override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("ApiReviewCollectionQuestion").append(')')
    }
}

/*
 * Converts ApiNewReviewCollectionBodyRequest to and from a JSON object with a source string and an
 * answers array. The answers value goes through a Moshi adapter built for the parameterised type
 * List<ApiReviewCollectionAnswersBody>, so each element is handled by whatever adapter Moshi
 * resolves for that element type. Reading ignores unknown keys and requires both known keys to be
 * present and non-null. Writing always emits source, then answers.
 */
package com.jalnerio.data.apis.reviews.model.collection.newFunnel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader.Options as JsonOptions

public class ApiNewReviewCollectionBodyRequestJsonAdapter(moshi: Moshi) :
        JsonAdapter<ApiNewReviewCollectionBodyRequest>() {
    private val options: JsonOptions = JsonOptions.of("source", "answers")

    private val sourceAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "source")

    /**
     * A plain List::class adapter would lose the element type; newParameterizedType keeps it, so
     * elements decode as ApiReviewCollectionAnswersBody.
     */
    private val answersAdapter: JsonAdapter<List<ApiReviewCollectionAnswersBody>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ApiReviewCollectionAnswersBody::class.java), emptySet(), "answers")

    public override fun fromJson(reader: JsonReader): ApiNewReviewCollectionBodyRequest {
        var source: String? = null
        var answers: List<ApiReviewCollectionAnswersBody>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> source = sourceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source",
                        "source", reader)
                // An empty array is accepted and yields an empty list; only a JSON null throws.
                1 -> answers = answersAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("answers", "answers", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If either key is missing, missingProperty throws with the Kotlin name and the JSON name,
        // which are the same here.
        return ApiNewReviewCollectionBodyRequest(
                source = source ?: throw Util.missingProperty("source", "source", reader),
                answers = answers ?: throw Util.missingProperty("answers", "answers", reader)
                )
    }

    public override fun toJson(writer: JsonWriter, value: ApiNewReviewCollectionBodyRequest?) {
        if (value === null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("source")
        sourceAdapter.toJson(writer, value.source)
        writer.name("answers")
        answersAdapter.toJson(writer, value.answers)
        writer.endObject()
    }

    /**
     * 55 is 21 prefix characters plus 33 for the class name plus 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("ApiNewReviewCollectionBodyRequest").append(')')
    }
}

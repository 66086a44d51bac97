/*
 * Converts ApiReviewCollectionBodyRequest to and from a JSON object with the keys rate and
 * reviews. averageRate is read with a Double adapter and questions with a List adapter, both taken
 * from the given Moshi. fromJson stores each field in a nullable local and skips unknown keys
 * along with their values. It builds the object only after the whole JSON object has been read, so
 * both keys are required.
 */
package com.jalnerio.data.apis.reviews.model.collection

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ApiReviewCollectionBodyRequestJsonAdapter(moshi: Moshi) :
    com.squareup.moshi.JsonAdapter<ApiReviewCollectionBodyRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("rate", "reviews")

    private val averageRateAdapter: com.squareup.moshi.JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "averageRate")

    private val questionsAdapter: com.squareup.moshi.JsonAdapter<List<ApiReviewCollectionQuestion>> =
        moshi.adapter<List<ApiReviewCollectionQuestion>>(Types.newParameterizedType(
            MutableList::class.java, ApiReviewCollectionQuestion::class.java), emptySet(), "questions")

    override fun fromJson(reader: JsonReader): ApiReviewCollectionBodyRequest {
        var averageRate: Double? = null
        var questions: List<ApiReviewCollectionQuestion>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null throws unexpectedNull, naming both the Kotlin property and the
                    // JSON key; a repeated key overwrites the earlier value.
                    averageRate = averageRateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("averageRate", "rate", reader)
                }
                1 -> {
                    questions = questionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("questions", "reviews", reader)
                }
            }
        }
        reader.endObject()
        // A key absent from the input leaves its local null and throws missingProperty here, after
        // endObject has consumed the object.
        return ApiReviewCollectionBodyRequest(
            averageRate = averageRate ?: throw Util.missingProperty("averageRate", "rate", reader),
            questions = questions ?: throw Util.missingProperty("questions", "reviews", reader))
    }

    override fun toJson(writer: JsonWriter, value: ApiReviewCollectionBodyRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rate")
        averageRateAdapter.toJson(writer, value.averageRate)
        writer.name("reviews")
        questionsAdapter.toJson(writer, value.questions)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 52 equals the built string's length: 21 for the prefix, 30 for the class name
        // and 1 for the parenthesis.
        return buildString(52) {
            append("GeneratedJsonAdapter(").append("ApiReviewCollectionBodyRequest")
                .append(')')
        }
    }
}

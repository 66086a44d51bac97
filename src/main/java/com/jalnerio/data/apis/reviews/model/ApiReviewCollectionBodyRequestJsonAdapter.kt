/*
 * Converts ApiReviewCollectionBodyRequest to and from a JSON object with keys rate and reviews.
 * The constructor resolves one adapter per property from the given Moshi. fromJson streams the
 * object and collects each known key into a nullable local, then builds the request. toJson writes
 * both keys in a fixed order.
 */
package com.jalnerio.data.apis.reviews.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ApiReviewCollectionBodyRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ApiReviewCollectionBodyRequest>() {
    /**
     * Index order here must match the when branches in fromJson: 0 is rate, 1 is reviews.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("rate", "reviews")

    private val averageRateAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.javaPrimitiveType!!,
        emptySet(),
        "averageRate"
    )

    private val questionsAdapter: JsonAdapter<List<ApiReviewCollectionQuestion>> = moshi.adapter(Types.newParameterizedType(List::class.java, ApiReviewCollectionQuestion::class.java), emptySet(), "questions")

    override fun fromJson(reader: JsonReader): ApiReviewCollectionBodyRequest {
        reader.beginObject()
        var averageRate: Double? = null
        var questions: List<ApiReviewCollectionQuestion>? = null
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and an explicit JSON null throws
            // instead of clearing it.
            when (reader.selectName(options)) {
                0 -> averageRate = averageRateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("averageRate", "rate", reader)
                1 -> questions = questionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("questions", "reviews", reader)
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so the name is
                    // skipped before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the object only throws here, after the whole object has been read.
        return ApiReviewCollectionBodyRequest(
            averageRate = averageRate ?: throw Util.missingProperty("averageRate", "rate", reader),
            questions = questions ?: throw Util.missingProperty("questions", "reviews", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiReviewCollectionBodyRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rate")
        averageRateAdapter.toJson(writer, value_.averageRate)
        writer.name("reviews")
        questionsAdapter.toJson(writer, value_.questions)
        writer.endObject()
    }

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("ApiReviewCollectionBodyRequest").append(')')
    }
}

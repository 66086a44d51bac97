/*
 * Converts ApiReviewCollection to and from JSON. Kotlin averageRate and questions map to keys rate
 * and reviews, while the other three properties keep their names. fromJson reads each key into a
 * nullable local and skips unknown keys, then requires all five before building the object. toJson
 * writes all five in one fixed order. The question list is handled by whatever adapter Moshi
 * supplies for ApiReviewCollectionQuestion.
 */
package com.jalnerio.data.apis.reviews.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ApiReviewCollectionJsonAdapter(moshi: Moshi) : JsonAdapter<ApiReviewCollection>() {
    /**
     * Positions 0 to 4 are the when branch numbers in fromJson, so reordering this list remaps
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("productTitle", "grade", "imageUrl", "rate", "reviews")

    /**
     * One string adapter is shared by productTitle, grade and imageUrl.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "productTitle")

    private val averageRateAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.javaPrimitiveType!!,
        emptySet(),
        "averageRate"
    )

    private val questionsAdapter: JsonAdapter<List<ApiReviewCollectionQuestion>> = moshi.adapter(Types.newParameterizedType(List::class.java, ApiReviewCollectionQuestion::class.java), emptySet(), "questions")

    override fun fromJson(reader: JsonReader): ApiReviewCollection {
        reader.beginObject()
        var productTitle: String? = null
        var grade: String? = null
        var imageUrl: String? = null
        var averageRate: Double? = null
        var questions: List<ApiReviewCollectionQuestion>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for any key throws, naming both the Kotlin property and the
                // JSON key; a repeated key keeps the last value.
                0 -> productTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "productTitle",
                    "productTitle",
                    reader
                )

                1 -> grade = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("grade", "grade", reader)
                2 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "imageUrl",
                    "imageUrl",
                    reader
                )

                3 -> averageRate = averageRateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "averageRate",
                    "rate",
                    reader
                )

                4 -> questions =
                    questionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("questions", "reviews", reader)

                -1 -> {
                    // Unknown keys are dropped, and the name must be skipped before its value
                    // because selectName left it unread.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are detected only here, once the object is closed, so the error reports the
        // first absent property in constructor order.
        return ApiReviewCollection(
            productTitle = productTitle ?: throw Util.missingProperty("productTitle", "productTitle", reader),
            grade = grade ?: throw Util.missingProperty("grade", "grade", reader),
            imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
            averageRate = averageRate ?: throw Util.missingProperty("averageRate", "rate", reader),
            questions = questions ?: throw Util.missingProperty("questions", "reviews", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiReviewCollection?) {
        // Null input throws, so callers needing nullable output wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("productTitle")
        stringAdapter.toJson(writer, value_.productTitle)
        writer.name("grade")
        stringAdapter.toJson(writer, value_.grade)
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("rate")
        averageRateAdapter.toJson(writer, value_.averageRate)
        writer.name("reviews")
        questionsAdapter.toJson(writer, value_.questions)
        writer.endObject()
    }

    /**
     * Capacity 41 is the label length: 21 for GeneratedJsonAdapter(, 19 for the class name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ApiReviewCollection").append(')')
    }
}

/*
 * Reads and writes GetProductReviewsRate as a JSON object with "averageRate" and "reviewsCount",
 * both required and non-null. While the object is scanned, each known key is parsed into a
 * nullable local. An explicit null raises unexpectedNull as soon as it is read. After the object
 * is closed, any key never seen raises missingProperty. Other keys are skipped, and output always
 * writes averageRate before reviewsCount.
 */
package com.jalnerio.data.apis.reviews.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class GetProductReviewsRateJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetProductReviewsRate>() {

    private val options: JsonReader.Options = JsonReader.Options
        .of("averageRate", "reviewsCount")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "averageRate")

    /**
     * The Int adapter reads with nextInt, so a fractional count such as 4.5 throws instead of
     * being truncated.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "reviewsCount")

    override fun fromJson(reader: JsonReader): GetProductReviewsRate {
        var averageRate: Double? = null
        var reviewsCount: Int? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // selectName gives 0 for "averageRate", 1 for "reviewsCount" and -1 for unknown keys.
            when (reader.selectName(options)) {
                0 -> averageRate = doubleAdapter.fromJson(reader)
                    ?: throw unexpectedNull("averageRate", "averageRate", reader)
                1 -> reviewsCount = intAdapter.fromJson(reader)
                    ?: throw unexpectedNull("reviewsCount", "reviewsCount", reader)
                -1 -> {
                    // Unrecognized keys and their values are discarded so the loop can continue.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Both values must have been read: {"averageRate":4.2} alone throws missingProperty for
        // reviewsCount.
        return GetProductReviewsRate(
            averageRate = averageRate ?: throw missingProperty("averageRate", "averageRate", reader),
            reviewsCount = reviewsCount ?: throw missingProperty("reviewsCount", "reviewsCount", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: GetProductReviewsRate?,
    ) {
        // The adapter rejects null; wrap it with nullSafe() to write nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("averageRate")
        doubleAdapter.toJson(writer, value_.averageRate)

        writer.name("reviewsCount")
        intAdapter.toJson(writer, value_.reviewsCount)

        writer.endObject()
    }

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(GetProductReviewsRate)")
    }
}

/*
 * Maps JSON objects keyed "label", "min" and "max" to ApiReviewsDistributionRange and back. The
 * "label" key feeds the type property, so in unexpectedNull and missingProperty the Kotlin
 * property name comes first and the JSON name second. fromJson collects every key into a nullable
 * local and constructs the object only after the whole object has been read, so input key order is
 * irrelevant. The label is parsed by whatever adapter Moshi provides for the aliased RatingRange
 * type.
 */
package com.jalnerio.data.apis.reviews.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

import app.json.factory.RatingRange as ReviewsDistributionRangeType

class ApiReviewsDistributionRangeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiReviewsDistributionRange>() {

    private val options: JsonReader.Options = JsonReader.Options
        .of("label", "min", "max")

    private val typeAdapter: JsonAdapter<ReviewsDistributionRangeType> =
        moshi.adapter(ReviewsDistributionRangeType::class.java, emptySet(), "type")

    /**
     * A single Float adapter serves both min and max because the two have the same type.
     */
    private val floatAdapter: JsonAdapter<Float> =
        moshi.adapter(Float::class.javaPrimitiveType, emptySet(), "min")

    override fun fromJson(reader: JsonReader): ApiReviewsDistributionRange {
        var type: ReviewsDistributionRangeType? = null
        var min: Float? = null
        var max: Float? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // selectName gives 0 for "label", 1 for "min", 2 for "max" and -1 for anything else.
            when (reader.selectName(options)) {
                0 -> type = typeAdapter.fromJson(reader) ?: throw unexpectedNull("type", "label", reader)
                // A JSON null for min throws at once, so {"label":X,"min":null,"max":5} fails
                // before max is ever read.
                1 -> min = floatAdapter.fromJson(reader) ?: throw unexpectedNull("min", "min", reader)
                2 -> max = floatAdapter.fromJson(reader) ?: throw unexpectedNull("max", "max", reader)
                -1 -> {
                    // Unknown keys and their values are skipped, not rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Each of the three keys is required: {"label":X,"min":1.0} throws missingProperty for
        // max.
        return ApiReviewsDistributionRange(
            type = type ?: throw missingProperty("type", "label", reader),
            min = min ?: throw missingProperty("min", "min", reader),
            max = max ?: throw missingProperty("max", "max", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ApiReviewsDistributionRange?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        // Output uses the JSON names, so type is written as "label", which is what fromJson reads
        // back.
        writer.name("label")
        typeAdapter.toJson(writer, value_.type)

        writer.name("min")
        floatAdapter.toJson(writer, value_.min)

        writer.name("max")
        floatAdapter.toJson(writer, value_.max)

        writer.endObject()
    }

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(ApiReviewsDistributionRange)")
    }
}

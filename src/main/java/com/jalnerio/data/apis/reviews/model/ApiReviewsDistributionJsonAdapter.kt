/*
 * Converts between ApiReviewsDistribution and JSON objects with "range" and "value" keys. fromJson
 * stores each known key in a nullable local while it scans the object, and builds the result only
 * after the object is closed, so key order does not matter and a repeated key keeps its last
 * value. The nested range is handled by whatever adapter Moshi supplies for
 * ApiReviewsDistributionRange, and value by the primitive Int adapter. Both adapters are looked up
 * once, at construction.
 */
package com.jalnerio.data.apis.reviews.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

internal class ApiReviewsDistributionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiReviewsDistribution>() {

    /**
     * selectName returns the position in this list: 0 for "range", 1 for "value", -1 for any other
     * key.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of("range", "value")

    private val rangeAdapter: JsonAdapter<ApiReviewsDistributionRange> =
        moshi.adapter(ApiReviewsDistributionRange::class.java, emptySet(), "range")

    private val valueAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "value")

    override fun fromJson(reader: JsonReader): ApiReviewsDistribution {
        var range: ApiReviewsDistributionRange? = null
        var value: Int? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> range = rangeAdapter.fromJson(reader) ?: throw unexpectedNull("range", "range", reader)
                // An explicit JSON null throws here at once, while an absent key is only detected
                // after the loop.
                1 -> value = valueAdapter.fromJson(reader) ?: throw unexpectedNull("value__", "value", reader)
                -1 -> {
                    // Unknown keys are consumed together with their values, so extra fields in the
                    // payload do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // If either key never appeared, missingProperty is thrown here, so {"range":{...}} alone
        // fails on value.
        return ApiReviewsDistribution(
            range = range ?: throw missingProperty("range", "range", reader),
            value = value ?: throw missingProperty("value__", "value", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ApiReviewsDistribution?,
    ) {
        // The adapter rejects null itself, so callers that write nullable values must wrap it with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("range")
        rangeAdapter.toJson(writer, value_.range)

        writer.name("value")
        valueAdapter.toJson(writer, value_.value)

        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(ApiReviewsDistribution)")
    }
}

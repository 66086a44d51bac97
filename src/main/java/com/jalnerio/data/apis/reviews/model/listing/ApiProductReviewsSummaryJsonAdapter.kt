/*
 * Converts the reviews summary object to and from JSON with Moshi, using primitive double and int
 * adapters for its two required values. fromJson accepts the keys in any order, skips unknown
 * ones, and fails if either value is null or missing. toJson writes averageRate and then count.
 */
package com.jalnerio.data.apis.reviews.model.listing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiProductReviewsSummaryJsonAdapter(moshi: Moshi) : JsonAdapter<ApiProductReviewsSummary>() {
    private val options: JsonReader.Options = JsonReader.Options.of("averageRate", "count")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!,
        emptySet(),
        "averageRate")

    /**
     * Moshi's int adapter reads with nextInt, which throws on fractional or out-of-range numbers
     * such as 4.5 or 3000000000.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
        emptySet(),
        "count")

    override fun fromJson(reader: JsonReader): ApiProductReviewsSummary {
        var averageRate: Double? = null
        var count: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null throws unexpectedNull here, before any check for a missing key.
                0 -> averageRate = this.doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("averageRate", "averageRate", reader)
                1 -> count = this.intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("count", "count", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unknown name unread, so the name is skipped before its
                    // value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"count":12,"averageRate":4.5} gives averageRate 4.5 and count 12, while
        // dropping count throws missingProperty naming count.
        return ApiProductReviewsSummary(
            averageRate = averageRate ?: throw Util.missingProperty("averageRate", "averageRate",
                reader),
            count = count ?: throw Util.missingProperty("count", "count", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiProductReviewsSummary?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("averageRate")
        this.doubleAdapter.toJson(writer, value_.averageRate)
        writer.name("count")
        this.intAdapter.toJson(writer, value_.count)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiProductReviewsSummary)"
}

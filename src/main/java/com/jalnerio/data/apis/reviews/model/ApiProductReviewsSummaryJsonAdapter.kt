/*
 * Reads and writes ApiProductReviewsSummary as a JSON object with two required fields, a Double
 * averageRate and an Int count, each handled by its own Moshi-supplied adapter. Parsing accepts
 * extra keys and any key order but fails on a null or absent field. Writing always emits both
 * keys, averageRate first.
 */
package com.jalnerio.data.apis.reviews.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ApiProductReviewsSummaryJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiProductReviewsSummary>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "averageRate",
        "count",
    )

    private val averageRateAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.java,
        emptySet(),
        "averageRate",
    )

    /**
     * Int::class.java resolves to the primitive int type. Moshi reads it as an integer, so a count
     * such as 3.5 fails to parse instead of being truncated.
     */
    private val countAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "count",
    )

    /**
     * Example: {"count":4,"averageRate":4.5,"extra":1} parses regardless of key order, skips
     * "extra", and gives averageRate 4.5 and count 4. {"averageRate":4.5} fails after endObject
     * with missingProperty for count, and {"count":null} fails inside the loop with
     * unexpectedNull.
     */
    override fun fromJson(reader: JsonReader): ApiProductReviewsSummary {
        var averageRate: Double? = null
        var count: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> averageRate = averageRateAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "averageRate",
                    "averageRate",
                    reader
                )

                1 -> count = countAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "count",
                    "count",
                    reader
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the unknown name and its whole value, including any nested object or
                    // array, are consumed before the loop continues.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiProductReviewsSummary(
            averageRate = averageRate ?: throw missingProperty("averageRate", "averageRate", reader),
            count = count ?: throw missingProperty("count", "count", reader),
        )
    }

    /**
     * A null summary throws instead of writing JSON null. Wrap the adapter with nullSafe() where a
     * missing summary must serialize.
     */
    override fun toJson(writer: JsonWriter, value: ApiProductReviewsSummary?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("averageRate")
        averageRateAdapter.toJson(writer, value.averageRate)
        writer.name("count")
        countAdapter.toJson(writer, value.count)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiProductReviewsSummary)"
}

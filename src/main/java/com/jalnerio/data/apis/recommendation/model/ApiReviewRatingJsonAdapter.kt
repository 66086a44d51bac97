/*
 * Converts ApiReviewRating to and from a JSON object with the keys average and count, each decoded
 * by Moshi's adapter for the matching primitive type. Both properties are required, so the object
 * is built directly, with no mask and no cached constructor.
 */
package com.jalnerio.data.apis.recommendation.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ApiReviewRatingJsonAdapter(moshi: Moshi) : JsonAdapter<ApiReviewRating>() {
    private val options: JsonReader.Options = JsonReader.Options.of("average", "count")

    private val averageAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
        "average")

    private val countAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "count")

    /**
     * Keys may arrive in any order, and unknown keys are skipped; if a key repeats, the later
     * value overwrites the earlier one. A null value fails at once with unexpectedNull, while a
     * missing key fails only after the whole object has been read, through missingProperty.
     */
    override fun fromJson(reader: JsonReader): ApiReviewRating {
        var average: Float? = null
        var count: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> average = averageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("average", "average",
                    reader)
                1 -> count = countAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader)
            }
        }
        reader.endObject()
        return ApiReviewRating(
            average = average ?: throw Util.missingProperty("average", "average", reader),
            count = count ?: throw Util.missingProperty("count", "count", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiReviewRating?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("average")
        averageAdapter.toJson(writer, value.average)
        writer.name("count")
        countAdapter.toJson(writer, value.count)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ApiReviewRating)"
    }
}

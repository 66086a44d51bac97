/*
 * Reads and writes ApiReviewCollectionAnswerRatingBarValue as the one-key JSON object {"rate":
 * number}, using the Float adapter from Moshi for the number.
 */
package com.jalnerio.data.apis.reviews.model.collection.newFunnel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ApiReviewCollectionAnswerRatingBarValueJsonAdapter(moshi: Moshi) : JsonAdapter<ApiReviewCollectionAnswerRatingBarValue>() {

    private val options = JsonReader.Options.of("rate")

    private val rateAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(), "rate")

    override fun fromJson(reader: JsonReader): ApiReviewCollectionAnswerRatingBarValue {
        var rate: Float? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names give -1 and are skipped along with their values; a repeated "rate"
            // keeps the last value read.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit null fails at once, while a missing key is caught only after
                // endObject, e.g. {} throws missingProperty for rate.
                0 -> rate = rateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rate", "rate", reader)
            }
        }
        reader.endObject()

        return ApiReviewCollectionAnswerRatingBarValue(
            rate = rate ?: throw Util.missingProperty("rate", "rate", reader)
        )
    }

    /**
     * A null argument throws rather than writing JSON null, so callers holding nullable values
     * need the adapter wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ApiReviewCollectionAnswerRatingBarValue?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("rate")
        rateAdapter.toJson(writer, value_.rate)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiReviewCollectionAnswerRatingBarValue)"
}

/*
 * Reads and writes a page of product reviews with Moshi. The two cursor strings may be null or
 * absent, while the results list is required, and each element is decoded by the ApiProductReview
 * adapter that the Moshi instance resolves. Unknown keys are skipped, and toJson writes the three
 * keys in a fixed order.
 */
package com.jalnerio.data.apis.reviews.model.listing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ApiProductReviewsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiProductReviews>() {
    private val options: JsonReader.Options = JsonReader.Options.of("nextCursor", "previousCursor",
        "results")

    /**
     * One nullable string adapter serves both cursors; the nextCursor label only shows up in error
     * messages.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(),
        "nextCursor")

    /**
     * Built from a parameterized List<ApiProductReview> type, so Moshi combines its list adapter
     * with the adapter for each review.
     */
    private val listOfReviewAdapter: JsonAdapter<List<ApiProductReview>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ApiProductReview::class.java),
        emptySet(),
        "results")

    override fun toString(): String = "GeneratedJsonAdapter(ApiProductReviews)"

    override fun fromJson(reader: JsonReader): ApiProductReviews {
        var nextCursor: String? = null
        var previousCursor: String? = null
        var results: List<ApiProductReview>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // The cursors have no null check, so both an explicit null and a missing key leave
                // them null.
                0 -> nextCursor = this.stringAdapter.fromJson(reader)
                1 -> previousCursor = this.stringAdapter.fromJson(reader)
                2 -> results = this.listOfReviewAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("results", "results", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"nextCursor":"p2","results":[]} gives nextCursor p2, previousCursor null and
        // an empty list, while an object without results throws missingProperty.
        return ApiProductReviews(nextCursor,
            previousCursor,
            results ?: throw Util.missingProperty("results", "results", reader))
    }

    override fun toJson(writer: JsonWriter, value_: ApiProductReviews?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("nextCursor")
        this.stringAdapter.toJson(writer, value_.nextCursor)
        writer.name("previousCursor")
        this.stringAdapter.toJson(writer, value_.previousCursor)
        writer.name("results")
        this.listOfReviewAdapter.toJson(writer, value_.results)
        writer.endObject()
    }
}

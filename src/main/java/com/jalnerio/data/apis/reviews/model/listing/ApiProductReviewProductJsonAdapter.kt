/*
 * Converts the review's product object to and from JSON. It handles only the required purchasedAt
 * timestamp, using the Rfc3339 adapter that the Moshi instance supplies.
 */
package com.jalnerio.data.apis.reviews.model.listing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import api.model.Rfc3339

class ApiProductReviewProductJsonAdapter(moshi: Moshi) : JsonAdapter<ApiProductReviewProduct>() {
    private val options = JsonReader.Options.of("purchasedAt")

    private val purchasedAtAdapter: JsonAdapter<Rfc3339> = moshi.adapter(Rfc3339::class.java,
        emptySet(),
        "purchasedAt")

    override fun fromJson(reader: JsonReader): ApiProductReviewProduct {
        // Called before the loop, so input that is not a JSON object throws here.
        reader.beginObject()
        var purchasedAt: Rfc3339? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null throws unexpectedNull at once. If the key appears twice, the
                // later value replaces the earlier one.
                0 -> purchasedAt = purchasedAtAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("purchasedAt", "purchasedAt", reader)
                -1 -> {
                    // Unknown keys are skipped name first, since selectName leaves an unmatched
                    // name unread.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {} passes the loop with purchasedAt still null and throws missingProperty here.
        return ApiProductReviewProduct(
            purchasedAt ?: throw Util.missingProperty("purchasedAt", "purchasedAt", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiProductReviewProduct?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("purchasedAt")
        purchasedAtAdapter.toJson(writer, value_.purchasedAt)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(ApiProductReviewProduct)"
}

/*
 * Reads and writes ApiProductReviewProduct as a one-field JSON object. The "purchasedAt" value is
 * delegated to a Timestamp adapter that Moshi supplies at construction. fromJson skips any other
 * key and fails if purchasedAt is null or absent, and toJson writes just that one key.
 */
package com.jalnerio.data.apis.reviews.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import api.model.Rfc3339 as Timestamp

class ApiProductReviewProductJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiProductReviewProduct>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "purchasedAt",
    )

    private val purchasedAtAdapter: JsonAdapter<Timestamp> = moshi.adapter(
        Timestamp::class.java,
        emptySet(),
        "purchasedAt",
    )

    /**
     * A null purchasedAt after the loop can only mean the key was absent, because an explicit JSON
     * null throws inside the loop. If the key is duplicated, the last value wins.
     */
    override fun fromJson(reader: JsonReader): ApiProductReviewProduct {
        var purchasedAt: Timestamp? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> purchasedAt = purchasedAtAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "purchasedAt",
                    "purchasedAt",
                    reader
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unknown name and its value are both consumed, so the reader stays at a
                    // name boundary for the next hasNext check.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiProductReviewProduct(
            purchasedAt = purchasedAt ?: throw missingProperty("purchasedAt", "purchasedAt", reader),
        )
    }

    /**
     * A null product throws rather than being written as JSON null; nullSafe() is needed for that
     * case.
     */
    override fun toJson(writer: JsonWriter, value: ApiProductReviewProduct?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("purchasedAt")
        purchasedAtAdapter.toJson(writer, value.purchasedAt)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiProductReviewProduct)"
}

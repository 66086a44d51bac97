/*
 * Moshi adapter for ApiPostAnswersResponse. fromJson requires the single key sourcingListingId
 * with a non-null whole-number value and skips any other keys. toJson writes an object that holds
 * only that key.
 */
package com.jalnerio.data.api.sourcing.model.response.swap

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ApiPostAnswersResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiPostAnswersResponse>() {

    private val options = JsonReader.Options.of("sourcingListingId")

    private val longAdapter = moshi.adapter<Long>(
        Long::class.java, emptySet(), "sourcingListingId"
    )

    override fun fromJson(reader: JsonReader): ApiPostAnswersResponse {
        var sourcingListingId: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // options has only index 0, so every other key gives -1 and is dropped together with
            // its value; {"sourcingListingId": 7, "extra": 1} yields 7.
            when (reader.selectName(options)) {
                0 -> {
                    sourcingListingId = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sourcingListingId", "sourcingListingId", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An object without sourcingListingId, including {}, fails here after endObject rather
        // than producing a default.
        return ApiPostAnswersResponse(
            sourcingListingId = sourcingListingId ?: throw Util.missingProperty("sourcingListingId", "sourcingListingId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiPostAnswersResponse?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("sourcingListingId")
        longAdapter.toJson(writer, value.sourcingListingId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiPostAnswersResponse)"
}

/*
 * Converts ApiPostAnswersResponse to and from a JSON object holding the single key
 * sourcingListingId, read through Moshi's Long adapter. fromJson keeps the id and skips any other
 * key. It then fails if the id never appeared.
 */
package com.jalnerio.data.apis.buyback.model.response.swap

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ApiPostAnswersResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiPostAnswersResponse>() {
    private val options = JsonReader.Options.of("sourcingListingId")
    private val longAdapter = moshi.adapter<Long>(Long::class.java, emptySet(), "sourcingListingId")
    override fun fromJson(reader: JsonReader): ApiPostAnswersResponse {
        var sourcingListingId: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            // A null value throws here at once, before the missing-property check below is ever
            // reached.
            0 -> sourcingListingId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sourcingListingId", "sourcingListingId", reader)
            -1 -> {
                reader.skipName()
                // An unknown key's value is skipped whole, even when it is a nested object or
                // array.
                reader.skipValue()
            }
        }
        }
        reader.endObject()
        // Throws when the key was absent, so an empty object {} never yields a response.
        return ApiPostAnswersResponse(sourcingListingId = sourcingListingId ?: throw Util.missingProperty("sourcingListingId", "sourcingListingId",
                reader))
    }

    public override fun toJson(writer: JsonWriter, value: ApiPostAnswersResponse?): Unit {
        if (value == null) {
            // Null values are refused; wrap the adapter with nullSafe to write them.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sourcingListingId")
        longAdapter.toJson(writer, value.sourcingListingId)
        writer.endObject()
    }

    public override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(")
        append("ApiPostAnswersResponse")
        append(')')
    }

}

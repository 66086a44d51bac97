/*
 * Converts PaginationResult to and from its JSON object. fromJson reads keys in any order into
 * nullable locals, skipping unknown ones, and builds the result once the object ends. toJson
 * writes limit, offset and totalNumberOfDeals in that order. All three values go through one
 * shared Int adapter, and each is required, so a JSON null or a missing key throws.
 */
package com.jalnerio.data.api.flashsales.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class PaginationResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaginationResult>() {
    /**
     * The position of each name is the index selectName returns and must match the when branches
     * in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "limit",
            "offset",
            "totalNumberOfDeals",
        )

    /**
     * The adapter is looked up for the primitive int type, so the one instance serves all three
     * fields.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType,
            emptySet(),
            "limit",
        )

    override fun fromJson(reader: JsonReader): PaginationResult {
        var limit: Int? = null
        var offset: Int? = null
        var totalNumberOfDeals: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For example, {"offset":20,"limit":10,"extra":1,"totalNumberOfDeals":55} fills
            // offset, then limit, skips extra and yields PaginationResult(10, 20, 55).
            when (reader.selectName(options)) {
                0 ->
                    limit =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("limit", "limit", reader)
                1 ->
                    offset =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("offset", "offset", reader)
                2 ->
                    totalNumberOfDeals =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("totalNumberOfDeals", "totalNumberOfDeals", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked limit first, so an object lacking both limit and offset reports
        // limit.
        return PaginationResult(
            limit = limit ?: throw Util.missingProperty("limit", "limit", reader),
            offset = offset ?: throw Util.missingProperty("offset", "offset", reader),
            totalNumberOfDeals =
                totalNumberOfDeals ?: throw Util.missingProperty("totalNumberOfDeals", "totalNumberOfDeals", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: PaginationResult?,
    ) {
        // Null is rejected instead of being written, because the adapter only knows how to emit a
        // full object.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("limit")
        intAdapter.toJson(writer, value.limit)
        writer.name("offset")
        intAdapter.toJson(writer, value.offset)
        writer.name("totalNumberOfDeals")
        intAdapter.toJson(writer, value.totalNumberOfDeals)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PaginationResult)"
}

/*
 * Converts ApiSearch to and from a JSON object with three string keys, all read and written
 * through one shared String adapter. fromJson matches each name by its index in options, so the
 * branch numbers must follow the order of the names there. toJson writes the same three keys back
 * in that order.
 */
package com.jalnerio.data.apis.markets.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ApiSearch's generated adapter (lost; written as ApiGoodDealsJsonAdapter is): without it the remote
 * market places' converter cannot be built. Each missing key becomes an empty string.
 */
class ApiSearchJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiSearch>() {
    /**
     * Index 0 fills backboxWinner, 1 fills landingPages and 2 fills analytics; moving a name here
     * without moving its branch swaps two fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("backbox-winners", "landing-pages", "analytics")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "backboxWinner")

    override fun toString(): String = "GeneratedJsonAdapter(${ApiSearch::class.java.simpleName})"

    override fun fromJson(reader: JsonReader): ApiSearch {
        // Each stays null until its key is read. An absent key ends up as an empty string, e.g.
        // {"analytics":"a"} gives "" for the other two.
        var backboxWinner: String? = null
        var landingPages: String? = null
        var analytics: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws instead of defaulting, so only a missing key gets
                // the empty string.
                0 -> backboxWinner = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "backboxWinner", "backbox-winners", reader
                )
                1 -> landingPages = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "landingPages", "landing-pages", reader
                )
                2 -> analytics = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "analytics", "analytics", reader
                )
                -1 -> {
                    // Both the name and the value are skipped so that the reader lands on the next
                    // name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiSearch(
            backboxWinner = backboxWinner ?: "",
            landingPages = landingPages ?: "",
            analytics = analytics ?: ""
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiSearch?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("backbox-winners")
        stringAdapter.toJson(writer, value.backboxWinner)
        writer.name("landing-pages")
        stringAdapter.toJson(writer, value.landingPages)
        writer.name("analytics")
        stringAdapter.toJson(writer, value.analytics)
        writer.endObject()
    }
}

/*
 * Decodes ApiGoodDeals from a JSON object in which landingId is the only known key, and writes it
 * back under the same name. A missing key becomes an empty string, while an explicit null throws
 * from Util.unexpectedNull.
 */
package com.jalnerio.data.apis.markets.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiGoodDealsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiGoodDeals>() {
    private val options: JsonReader.Options = JsonReader.Options.of("landingId")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "landingId")

    override fun toString(): String = "GeneratedJsonAdapter(${ApiGoodDeals::class.java.simpleName})"

    override fun fromJson(reader: JsonReader): ApiGoodDeals {

        // This is nullable so that an absent key is detected and defaulted when the object is
        // built below.
        var landingId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // For example, {"landingId":"abc","x":1} yields landingId "abc", and the -1
                    // branch skips x. {"landingId":null} throws instead.
                    landingId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "landingId", "landingId", reader
                    )
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiGoodDeals( 
			landingId = landingId ?: ""
		)
    }

    override fun toJson(writer: JsonWriter, value: ApiGoodDeals?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("landingId")
        stringAdapter.toJson(writer, value.landingId)
        writer.endObject()
    } 
}

/*
 * Converts between ApiCartCountry and a JSON object whose only key is country_code, using Moshi.
 * Reading walks the object's keys, decodes the one known key with a String adapter and skips the
 * rest. Writing emits that single key, and a missing or null country_code makes decoding fail.
 */
package com.jalnerio.data.apis.cart.model.response.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

@Suppress("unused")
internal class ApiCartCountryJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiCartCountry>() {
    /**
     * selectName returns a key's position in this list, so 0 below means country_code; adding a
     * key needs a matching when branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("country_code")

    private val countryCodeAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "countryCode")

    override fun toString(): String = "GeneratedJsonAdapter(ApiCartCountry)"

    override fun fromJson(reader: JsonReader): ApiCartCountry {
        // Stays null until the key is read; if the key appears twice, the later value wins.
        var countryCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // country_code
                    countryCode =
                        countryCodeAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "countryCode",
                            "country_code",
                            reader,
                        )
                }

                -1 -> {
                    // Unknown keys give -1; the name and the value are both consumed so the reader
                    // stays lined up for the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiCartCountry(
            countryCode = countryCode ?: throw missingProperty("countryCode", "country_code", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiCartCountry?) {
        // A null top-level value is rejected rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("country_code")
        countryCodeAdapter.toJson(writer, value_.countryCode)
        writer.endObject()
    }
}

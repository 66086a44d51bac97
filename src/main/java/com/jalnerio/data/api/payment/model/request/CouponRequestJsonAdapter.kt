/*
 * Converts CouponRequest to and from a JSON object with one token key. Reading matches each name
 * against a fixed option list and keeps only the token. Writing emits that field back under the
 * same key.
 */
package com.jalnerio.data.api.payment.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CouponRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CouponRequest>() {

    private val options = JsonReader.Options.of("token")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "token")

    override fun fromJson(reader: JsonReader): CouponRequest {
        var token: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Index 0 is the token. An explicit JSON null is rejected here rather than left
                // for the missing-property check below.
                0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token", reader)
                else -> {
                    // Unknown names are skipped along with their values, so extra keys never fail
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A token that never appeared throws a missing-property error naming both the property and
        // the JSON key.
        return CouponRequest(token ?: throw Util.missingProperty("token", "token", reader))
    }

    override fun toJson(writer: JsonWriter, value: CouponRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CouponRequest)"
}

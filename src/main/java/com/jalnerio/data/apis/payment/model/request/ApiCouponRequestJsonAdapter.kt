/*
 * Reads and writes ApiCouponRequest as a one-key JSON object. fromJson reads "token" through a
 * non-null String adapter, skips every other key, and builds the request after the closing brace.
 * toJson writes only that key.
 */
package com.jalnerio.data.apis.payment.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ApiCouponRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ApiCouponRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("token")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "token",
    )

    override fun fromJson(reader: JsonReader): ApiCouponRequest {
        var token: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for token fails here at once; with a repeated key, the last value
                // wins.
                0 -> token = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "token",
                        "token",
                        reader,
                    )
                -1 -> {
                    // Unknown keys and their whole values are discarded, so extra fields do not
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object with no token key, such as {}, fails here with missingProperty.
        return ApiCouponRequest(
            token = token ?: throw missingProperty("token", "token", reader),
        )
    }

    /**
     * A null request cannot be written; wrap the adapter with nullSafe() to allow one.
     */
    override fun toJson(writer: JsonWriter, value: ApiCouponRequest?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(38) { append("GeneratedJsonAdapter(ApiCouponRequest)") }
}

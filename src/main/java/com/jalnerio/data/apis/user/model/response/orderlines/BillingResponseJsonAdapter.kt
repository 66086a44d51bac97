/*
 * Converts BillingResponse to and from a JSON object holding a single required "address" key,
 * delegating the address itself to an OrderAddressResponse adapter from the given Moshi.
 */
package com.jalnerio.data.apis.user.model.response.orderlines

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class BillingResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BillingResponse>() {
    private val options: Options = Options.of("address")
    private val addressAdapter: JsonAdapter<OrderAddressResponse> =
        moshi.adapter<OrderAddressResponse>(OrderAddressResponse::class.java, emptySet(), "address")

    override fun fromJson(reader: JsonReader): BillingResponse {
        var addressResult: OrderAddressResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys other than "address" are skipped, name and value, so extra fields in the
            // payload are tolerated.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    addressResult = addressAdapter.fromJson(reader)
                    // A JSON null address fails immediately; a missing address key fails after the
                    // object is closed, in the constructor call below.
                    if (addressResult == null) {
                        throw unexpectedNull("address", "address", reader)
                    }
                }
            }
        }
        reader.endObject()
        return BillingResponse(
            address = addressResult ?: throw missingProperty("address", "address", reader),
        )
    }

    /**
     * Writing a null instance throws; wrap this adapter with nullSafe() to emit JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: BillingResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("address")
        addressAdapter.toJson(writer, value_.address)
        writer.endObject()
    }

    /**
     * 37 is the length of "GeneratedJsonAdapter(" (21) plus "BillingResponse" (15) plus ")" (1).
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(")
        append("BillingResponse")
        append(')')
    }
}

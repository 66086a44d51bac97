/*
 * Converts Sync3dsRequest to and from a JSON object with the keys details and paymentData. Both
 * fields are required. fromJson gathers them in any order, skips other keys, and throws if either
 * is null or absent. toJson writes details first, then paymentData.
 */
package com.jalnerio.data.api.payment.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class Sync3dsRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Sync3dsRequest>() {

    private val options = JsonReader.Options.of("details", "paymentData")

    /**
     * A parameterized Map<String, String> type lets Moshi supply a map adapter, so the details
     * object is read as a map with string keys and string values.
     */
    private val detailsAdapter = moshi.adapter<Map<String, String>>(
        Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "details"
    )

    private val paymentDataAdapter = moshi.adapter<String>(String::class.java, emptySet(), "paymentData")

    override fun fromJson(reader: JsonReader): Sync3dsRequest {
        var details: Map<String, String>? = null
        var paymentData: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for either field fails here, before the missing-property checks
                // at construction.
                0 -> details = detailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("details", "details", reader)
                1 -> paymentData = paymentDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentData", "paymentData", reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Sync3dsRequest(
            details = details ?: throw Util.missingProperty("details", "details", reader),
            paymentData = paymentData ?: throw Util.missingProperty("paymentData", "paymentData", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Sync3dsRequest?) {
        // Null input throws instead of writing a JSON null. Callers that need null output must
        // wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("details"); detailsAdapter.toJson(writer, value.details)
        writer.name("paymentData"); paymentDataAdapter.toJson(writer, value.paymentData)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Sync3dsRequest)"
}

/*
 * Converts ApiSync3dsRequest to and from a JSON object with the keys details and paymentData, both
 * required. Reading skips unknown keys. It fails with a JsonDataException if either key is absent
 * or null. Writing always emits both keys in that order.
 */
package com.jalnerio.data.apis.payment.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ApiSync3dsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ApiSync3dsRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("details", "paymentData")

    /**
     * Built from a parameterized MutableMap type so that Moshi's map adapter reads each key and
     * each entry value with its String adapter.
     */
    private val detailsAdapter: JsonAdapter<Map<String, String>> = moshi.adapter(
        Types.newParameterizedType(
            MutableMap::class.java,
            String::class.java,
            String::class.java,
        ),
        emptySet(),
        "details",
    )
    private val paymentDataAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "paymentData",
    )

    /**
     * For example, {"paymentData":"p"} ends the loop with details still null and then fails as a
     * missing details property.
     */
    override fun fromJson(reader: JsonReader): ApiSync3dsRequest? {
        reader.beginObject()

        var details: Map<String, String>? = null
        var paymentData: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null for details fails immediately, while an empty object {} is
                    // accepted as an empty map.
                    details = detailsAdapter.fromJson(reader)
                    if (details == null) {
                        throw Util.unexpectedNull("details", "details", reader)
                    }
                }

                1 -> {
                    paymentData = paymentDataAdapter.fromJson(reader)
                    if (paymentData == null) {
                        throw Util.unexpectedNull("paymentData", "paymentData", reader)
                    }
                }
            }
        }
        // Presence checks run only after the whole object is consumed, with details checked before
        // paymentData.
        reader.endObject()

        if (details == null) {
            throw Util.missingProperty("details", "details", reader)
        }
        if (paymentData == null) {
            throw Util.missingProperty("paymentData", "paymentData", reader)
        }

        return ApiSync3dsRequest(
            details = details,
            paymentData = paymentData,
        )
    }

    /**
     * A null request is refused here; both properties are non-null, so both keys always carry
     * values.
     */
    override fun toJson(writer: JsonWriter, value_: ApiSync3dsRequest?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("details")
        detailsAdapter.toJson(writer, value_.details)
        writer.name("paymentData")
        paymentDataAdapter.toJson(writer, value_.paymentData)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiSync3dsRequest)"
}

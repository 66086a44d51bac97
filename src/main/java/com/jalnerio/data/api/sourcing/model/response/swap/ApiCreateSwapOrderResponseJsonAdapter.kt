/*
 * Moshi adapter for ApiCreateSwapOrderResponse. fromJson reads the object into three nullable
 * locals by key index, skips unknown keys, and builds the response only once every key has been
 * seen with a non-null value. A missing key or an explicit null throws. toJson writes id, price
 * and currency, using the JSON name id rather than the property name orderId.
 */
package com.jalnerio.data.api.sourcing.model.response.swap

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ApiCreateSwapOrderResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiCreateSwapOrderResponse>() {

    /**
     * The branch numbers 0, 1 and 2 in fromJson follow this order.
     */
    private val options = JsonReader.Options.of("id", "price", "currency")

    /**
     * orderId here only labels the property in error messages; the JSON key it reads is id.
     */
    private val longAdapter = moshi.adapter<Long>(Long::class.java, emptySet(), "orderId")

    private val doubleAdapter = moshi.adapter<Double>(
        Double::class.java, emptySet(), "price"
    )

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "currency")

    override fun fromJson(reader: JsonReader): ApiCreateSwapOrderResponse {
        var orderId: Long? = null
        var price: Double? = null
        var currency: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A fractional id such as 1.5 is rejected, because the long adapter accepts
                    // only whole numbers.
                    orderId = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("orderId", "id", reader)
                }
                1 -> {
                    // Prices are read as Double, so an integer price such as 15 becomes 15.0.
                    price = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("price", "price", reader)
                }
                2 -> {
                    currency = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("currency", "currency", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Missing keys are checked in field order after the whole object is read, so only the
        // first missing key is named; a body with only "currency" fails on orderId.
        return ApiCreateSwapOrderResponse(
            orderId = orderId ?: throw Util.missingProperty("orderId", "id", reader),
            price = price ?: throw Util.missingProperty("price", "price", reader),
            currency = currency ?: throw Util.missingProperty("currency", "currency", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiCreateSwapOrderResponse?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.orderId)

        writer.name("price")
        doubleAdapter.toJson(writer, value.price)

        writer.name("currency")
        stringAdapter.toJson(writer, value.currency)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiCreateSwapOrderResponse)"
}

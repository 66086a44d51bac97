/*
 * Reads and writes ApiCreateBuybackOrderResponse as a JSON object with Moshi. fromJson walks the
 * object's keys and matches each against options by index. It hands each value to one of three
 * per-type adapters and keeps the results in nullable locals. Only after the object closes does it
 * check that all four were seen. toJson writes the same four keys in a fixed order.
 */
package com.jalnerio.data.apis.buyback.model.response.swap

import com.jalnerio.data.apis.core.model.ApiPrice
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ApiCreateBuybackOrderResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiCreateBuybackOrderResponse>() {
    /**
     * The order of these names fixes the indexes 0 to 3 that selectName returns. Reordering them
     * without changing the when branches would put values into the wrong fields.
     */
    private val options = JsonReader.Options.of("id", "price", "currency", "estimatedCommission")
    /**
     * This one String adapter serves both the id and the currency keys.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "orderId")
    private val doubleAdapter = moshi.adapter<Double>(Double::class.java, emptySet(), "price")
    private val apiPriceAdapter = moshi.adapter<ApiPrice>(ApiPrice::class.java, emptySet(), "estimatedCommission")
    override fun fromJson(reader: JsonReader): ApiCreateBuybackOrderResponse {
        var orderId: String? = null
        var price: Double? = null
        var currency: String? = null
        var estimatedCommission: ApiPrice? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            // A JSON null for any key throws at once, naming both the Kotlin property and the JSON
            // key. A repeated key simply overwrites the earlier value.
            0 -> orderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId", "id", reader)
            1 -> price = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
            2 -> currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency", "currency", reader)
            3 -> estimatedCommission = apiPriceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("estimatedCommission", "estimatedCommission", reader)
            -1 -> {
                // Keys missing from options give -1 and are skipped along with their value, so
                // extra fields in the body are ignored.
                reader.skipName()
                reader.skipValue()
            }
        }
        }
        reader.endObject()
        // An absent key throws missingProperty here. For example, a body with only id, price and
        // currency fails on estimatedCommission.
        return ApiCreateBuybackOrderResponse(orderId = orderId ?: throw Util.missingProperty("orderId", "id", reader), price = price ?: throw Util.missingProperty("price", "price", reader), currency = currency ?: throw Util.missingProperty("currency", "currency", reader), estimatedCommission = estimatedCommission ?: throw Util.missingProperty("estimatedCommission", "estimatedCommission", reader))
    }

    public override fun toJson(writer: JsonWriter, value: ApiCreateBuybackOrderResponse?): Unit {
        if (value == null) {
            // Null values are refused here; callers must wrap the adapter with nullSafe to write
            // them.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.orderId)
        writer.name("price")
        doubleAdapter.toJson(writer, value.price)
        writer.name("currency")
        stringAdapter.toJson(writer, value.currency)
        writer.name("estimatedCommission")
        apiPriceAdapter.toJson(writer, value.estimatedCommission)
        writer.endObject()
    }

    public override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(")
        append("ApiCreateBuybackOrderResponse")
        append(')')
    }

}

/*
 * Reads and writes Summary as a flat JSON object with five snake_case keys. fromJson starts each
 * local at the same default as Summary's constructor, overwrites it when the matching key appears,
 * skips unknown keys, and builds Summary once the object closes. The three primitive fields reject
 * explicit JSON nulls, while the two price fields accept them, and one ApiPrice adapter serves
 * both. toJson writes all five keys on every call and refuses a null Summary.
 */
package com.jalnerio.data.api.cart.model.response.entities

import com.jalnerio.data.api.common.entities.ApiPrice
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

internal class SummaryJsonAdapter(moshi: Moshi) : JsonAdapter<Summary>() {
    /**
     * Each name's position here is its branch number in fromJson, so adding or reordering names
     * means renumbering the when.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("total_price", "total_quantity",
            "eligible_to_oney", "service_fee", "total_price_without_addon_service")
    private val totalPriceAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
            emptySet(), "totalPrice")
    private val totalQuantityAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "totalQuantity")
    private val eligibleToOneyAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "eligibleToOney")
    /**
     * Shared by serviceFee and totalPriceWithoutAddonService, which are both nullable ApiPrice
     * values.
     */
    private val serviceFeeAdapter: JsonAdapter<ApiPrice?> = moshi.adapter(ApiPrice::class.java,
            emptySet(), "serviceFee")

    override fun fromJson(reader: JsonReader): Summary {
        // Example: {"total_quantity": 2, "extra": 1} yields totalPrice 0.0, totalQuantity 2,
        // eligibleToOney false and both prices null, with "extra" skipped.
        var totalPrice: Double = 0.0
        var totalQuantity: Int = 0
        var eligibleToOney: Boolean = false
        var serviceFee: ApiPrice? = null
        var totalPriceWithoutAddonService: ApiPrice? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a primitive property throws through Util.unexpectedNull instead
                // of keeping the default.
                0 -> totalPrice = totalPriceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalPrice",
                        "total_price", reader)
                1 -> totalQuantity = totalQuantityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalQuantity",
                        "total_quantity", reader)
                2 -> eligibleToOney = eligibleToOneyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eligibleToOney",
                        "eligible_to_oney", reader)
                3 -> serviceFee = serviceFeeAdapter.fromJson(reader)
                4 -> totalPriceWithoutAddonService = serviceFeeAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Summary(
                totalPrice,
                totalQuantity,
                eligibleToOney,
                serviceFee,
                totalPriceWithoutAddonService
        )
    }

    override fun toJson(writer: JsonWriter, value: Summary?) {
        if (value == null) {
            // Callers that may pass null must wrap this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total_price")
        // Each helper writes the value, then the name of the next field.
        totalPriceAdapter.toJson(writer, value.totalPrice)
        writer.name("total_quantity")
        totalQuantityAdapter.toJson(writer, value.totalQuantity)
        writer.name("eligible_to_oney")
        eligibleToOneyAdapter.toJson(writer, value.eligibleToOney)
        writer.name("service_fee")
        // Both price keys are written on every call, even when the value is null.
        serviceFeeAdapter.toJson(writer, value.serviceFee)
        writer.name("total_price_without_addon_service")
        serviceFeeAdapter.toJson(writer, value.totalPriceWithoutAddonService)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("Summary")
            append(')')
        }
}

/*
 * Parses and writes SwapStatusResponse, mapping "swap_discount_with_currency" to
 * swapDiscountWithCurrency and "cart_has_swap_offer" to cartHasSwapOffer. Both keys are required
 * and must be non-null. A JSON null throws as soon as it is read, while an absent key throws only
 * after the object has been closed. Unknown keys are skipped, so extra fields in the response do
 * not stop parsing.
 */
package com.jalnerio.data.api.sourcing.model.response.swap

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [SwapStatusResponse].
 */
public class SwapStatusResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SwapStatusResponse>() {
    /**
     * Index 0 is the discount key and 1 is the offer flag. selectName returns -1 for any other
     * key.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("swap_discount_with_currency", "cart_has_swap_offer")

    private val discountAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "swapDiscountWithCurrency")

    private val hasSwapOfferAdapter: JsonAdapter<kotlin.Boolean> =
            moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "cartHasSwapOffer")

    public override fun fromJson(reader: JsonReader): SwapStatusResponse {
        var swapDiscountWithCurrency: String? = null
        var cartHasSwapOffer: kotlin.Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Each match overwrites the local, so with a duplicated key the last value is used.
            when (reader.selectName(options)) {
                0 -> swapDiscountWithCurrency = discountAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("swapDiscountWithCurrency",
                        "swap_discount_with_currency", reader)
                1 -> cartHasSwapOffer = hasSwapOfferAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("cartHasSwapOffer", "cart_has_swap_offer", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"cart_has_swap_offer": true} on its own reads without error up to this
        // point, then throws for the missing swap_discount_with_currency.
        return SwapStatusResponse(
            swapDiscountWithCurrency = swapDiscountWithCurrency ?:
                    throw Util.missingProperty("swapDiscountWithCurrency",
                    "swap_discount_with_currency", reader),
            cartHasSwapOffer = cartHasSwapOffer ?: throw Util.missingProperty("cartHasSwapOffer",
                    "cart_has_swap_offer", reader)
        )
    }

    /**
     * Writes both keys in the same order as the name table. A null value is rejected unless this
     * adapter is wrapped with nullSafe().
     */
    public override fun toJson(writer: JsonWriter, value_: SwapStatusResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("swap_discount_with_currency")
        discountAdapter.toJson(writer, value_.swapDiscountWithCurrency)
        writer.name("cart_has_swap_offer")
        hasSwapOfferAdapter.toJson(writer, value_.cartHasSwapOffer)
        writer.endObject()
    }

    /**
     * Builds a descriptive name for debugging. The number is only the builder's initial capacity.
     */
    public override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("SwapStatusResponse")
            append(')')
        }
}

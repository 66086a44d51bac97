/*
 * Reads and writes ApiBuybackOrderDetailsResult by handing each of its three nested objects to the
 * adapter Moshi supplies for that type. fromJson collects the values in any key order and builds
 * the result only after the whole object is consumed, checking then that each key appeared. toJson
 * writes the three keys in a fixed order.
 */
package com.jalnerio.data.apis.buyback.model.response.order.details

import com.jalnerio.data.apis.buyback.model.response.sales.ApiBuybackProduct
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiBuybackOrderDetailsResultJsonAdapter(moshi: Moshi) : JsonAdapter<ApiBuybackOrderDetailsResult>() {

    /**
     * Positions match the when branches in fromJson: order is 0, product 1 and shipping 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("order", "product", "shipping")

    private val orderAdapter: JsonAdapter<ApiBuybackOrderDetailed> = moshi.adapter(ApiBuybackOrderDetailed::class.java, emptySet(), "order")

    private val productAdapter: JsonAdapter<ApiBuybackProduct> = moshi.adapter(ApiBuybackProduct::class.java, emptySet(), "product")

    private val shippingAdapter: JsonAdapter<ApiBuybackShipping> = moshi.adapter(ApiBuybackShipping::class.java, emptySet(), "shipping")

    override fun fromJson(reader: JsonReader): ApiBuybackOrderDetailsResult {
        reader.beginObject()

        var order: ApiBuybackOrderDetailed? = null
        var product: ApiBuybackProduct? = null
        var shipping: ApiBuybackShipping? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognized keys and their values are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null for any of the three keys throws unexpectedNull at once,
                    // and a repeated key keeps its last value.
                    order = orderAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("order", "order", reader)
                }
                1 -> {
                    product = productAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("product", "product", reader)
                }
                2 -> {
                    shipping = shippingAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("shipping", "shipping", reader)
                }
            }
        }
        reader.endObject()

        // Missing keys are detected only after endObject and checked in order, so when several are
        // absent the error names order first, then product, then shipping.
        return ApiBuybackOrderDetailsResult(
            order = order ?: throw Util.missingProperty("order", "order", reader),
            product = product ?: throw Util.missingProperty("product", "product", reader),
            shipping = shipping ?: throw Util.missingProperty("shipping", "shipping", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiBuybackOrderDetailsResult?) {
        // Null values must be handled by wrapping this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("order")
        orderAdapter.toJson(writer, value.order)
        writer.name("product")
        productAdapter.toJson(writer, value.product)
        writer.name("shipping")
        shippingAdapter.toJson(writer, value.shipping)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ApiBuybackOrderDetailsResult)"
    }
}

/*
 * Reads and writes CheckCouponResponseApi as a JSON object with three required keys: promotionId,
 * couponAmount and priceWithPromotion. fromJson stores each key in a nullable local as it appears,
 * in any order, and skips unknown keys. Once the object is closed it builds the response, throwing
 * for any key that was null or absent. toJson writes the three keys back in that fixed order.
 */
package com.jalnerio.data.api.payment.model.response

import com.jalnerio.data.api.common.entities.ApiPrice
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CheckCouponResponseApiJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CheckCouponResponseApi>() {

    /**
     * selectName returns this list's index for a matched name, 0 to 2, so the when branches below
     * depend on this order; any other name gives -1.
     */
    private val options = JsonReader.Options.of("promotionId", "couponAmount", "priceWithPromotion")

    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "promotionId"
    )
    /**
     * This one ApiPrice adapter serves both price fields.
     */
    private val apiPriceAdapter = moshi.adapter<ApiPrice>(
        ApiPrice::class.java,
        emptySet(),
        "couponAmount"
    )

    override fun fromJson(reader: JsonReader): CheckCouponResponseApi {
        var promotionId: String? = null
        var couponAmount: ApiPrice? = null
        var priceWithPromotion: ApiPrice? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null value throws at once, and a repeated key simply overwrites the earlier
                // value.
                0 -> promotionId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "promotionId",
                        "promotionId",
                        reader
                    )

                1 -> couponAmount = apiPriceAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "couponAmount",
                        "couponAmount",
                        reader
                    )

                2 -> priceWithPromotion = apiPriceAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "priceWithPromotion",
                        "priceWithPromotion",
                        reader
                    )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: a body holding only promotionId and couponAmount gets through the loop but
        // fails here on priceWithPromotion.
        return CheckCouponResponseApi(
            promotionId = promotionId ?: throw Util.missingProperty(
                "promotionId",
                "promotionId",
                reader
            ),
            couponAmount = couponAmount ?: throw Util.missingProperty(
                "couponAmount",
                "couponAmount",
                reader
            ),
            priceWithPromotion = priceWithPromotion ?: throw Util.missingProperty(
                "priceWithPromotion",
                "priceWithPromotion",
                reader
            )
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CheckCouponResponseApi?
    ) {
        // Writing needs a non-null value, and both prices go through the same ApiPrice adapter
        // used for reading.
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("promotionId")
        stringAdapter.toJson(writer, value.promotionId)
        writer.name("couponAmount")
        apiPriceAdapter.toJson(writer, value.couponAmount)
        writer.name("priceWithPromotion")
        apiPriceAdapter.toJson(writer, value.priceWithPromotion)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(")
        append("CheckCouponResponseApi")
        append(')')
    }
}

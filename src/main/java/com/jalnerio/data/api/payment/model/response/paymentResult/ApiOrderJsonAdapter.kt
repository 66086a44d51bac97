/*
 * Converts ApiOrder to and from JSON with Moshi, handing each field to a child adapter that is
 * fetched once from the Moshi instance at construction. fromJson reads the object's keys one by
 * one, matches each against options by index, and keeps each value in a nullable local. After
 * endObject it builds ApiOrder and throws if any key was never seen. toJson writes all five keys
 * in a fixed order, and price and discount share one ApiPrice adapter.
 */
package com.jalnerio.data.api.payment.model.response.paymentResult

import com.jalnerio.data.api.common.entities.ApiPrice
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ApiOrderJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiOrder>() {
  /**
   * The index of each name here is the branch number in fromJson's when, so "id" is 0 and
   * "orderlines" is 4; reordering this list without renumbering the branches would put values into
   * the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "merchant", "price",
      "discount", "orderlines")

  /**
   * The last argument names the property this adapter serves.
   */
  private val orderIdAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "orderId")

  private val merchantAdapter: JsonAdapter<ApiMerchant> = moshi.adapter(ApiMerchant::class.java,
      emptySet(), "merchant")

  /**
   * Serves both priceBeforeDiscount and discount, because both have the type ApiPrice.
   */
  private val priceAdapter: JsonAdapter<ApiPrice> = moshi.adapter(ApiPrice::class.java, emptySet(),
      "priceBeforeDiscount")

  /**
   * Types.newParameterizedType builds the full List<ApiOrderline> type, so Moshi can pick an
   * adapter for the list's elements instead of a raw List.
   */
  private val orderlinesAdapter: JsonAdapter<List<ApiOrderline>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiOrderline::class.java),
      emptySet(), "orderlines")

  public override fun toString(): String = "GeneratedJsonAdapter(ApiOrder)"

  /**
   * A key that appears twice keeps its last value, so {"id":1,"id":2} gives orderId 2.
   */
  public override fun fromJson(reader: JsonReader): ApiOrder {
    var orderId: Long? = null
    var merchant: ApiMerchant? = null
    var priceBeforeDiscount: ApiPrice? = null
    var discount: ApiPrice? = null
    var orderlines: List<ApiOrderline>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matching index in options, or -1 for a key that is not in the list.
      when (reader.selectName(options)) {
        // An explicit JSON null throws unexpectedNull, which is a different error from a key that
        // is missing.
        0 -> orderId = orderIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId", "id",
            reader)
        1 -> merchant = merchantAdapter.fromJson(reader) ?: throw Util.unexpectedNull("merchant", "merchant",
            reader)
        // The error names both the property, priceBeforeDiscount, and the JSON key, "price".
        2 -> priceBeforeDiscount = priceAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("priceBeforeDiscount", "price", reader)
        3 -> discount = priceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("discount", "discount",
            reader)
        4 -> orderlines = orderlinesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderlines",
            "orderlines", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed, because skipping only the name would leave its value as the
          // next token that hasNext and selectName read.
          reader.skipValue()
        }
      }
    }
    // Closes the object before any missing-key check, so the reader has moved past the whole order
    // even when construction then throws.
    reader.endObject()
    // Each missingProperty throw fires only for a key that never appeared, because a present key
    // holding null has already thrown in the loop.
    return ApiOrder(
        orderId = orderId ?: throw Util.missingProperty("orderId", "id", reader),
        merchant = merchant ?: throw Util.missingProperty("merchant", "merchant", reader),
        priceBeforeDiscount = priceBeforeDiscount ?: throw Util.missingProperty("priceBeforeDiscount",
            "price", reader),
        discount = discount ?: throw Util.missingProperty("discount", "discount", reader),
        orderlines = orderlines ?: throw Util.missingProperty("orderlines", "orderlines", reader)
    )
  }

  /**
   * Rejects a null value outright; this adapter only writes an object.
   */
  public override fun toJson(writer: JsonWriter, value: ApiOrder?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the order id, merchant, price, discount, orderlines, and
    // priceBeforeDiscount goes out under "price" so that fromJson can read the result back.
    writer.beginObject()
    writer.name("id")
    orderIdAdapter.toJson(writer, value.orderId)
    writer.name("merchant")
    merchantAdapter.toJson(writer, value.merchant)
    writer.name("price")
    priceAdapter.toJson(writer, value.priceBeforeDiscount)
    writer.name("discount")
    priceAdapter.toJson(writer, value.discount)
    writer.name("orderlines")
    orderlinesAdapter.toJson(writer, value.orderlines)
    writer.endObject()
  }
}

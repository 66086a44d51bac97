/*
 * Reads and writes ApiOrder as a JSON object with the keys id, merchant, price, discount and
 * orderlines. Nested values go through delegate adapters taken from the Moshi instance at
 * construction, so the merchant, price and orderline adapters must be resolvable there. fromJson
 * fills nullable locals while scanning keys and skips unknown ones. After endObject it requires
 * every key and throws missingProperty for any absent one.
 */
package com.jalnerio.data.apis.payment.model.response.paymentResult

import com.jalnerio.data.apis.core.model.ApiPrice
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

public class ApiOrderJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiOrder>() {
  /**
   * Index order here must match the when branches in fromJson: 0 is id and 4 is orderlines.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "merchant", "price",
      "discount", "orderlines")

  /**
   * Resolved for the primitive long type because orderId is a non-null Long.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType!!,
      emptySet(), "orderId")

  private val merchantAdapter: JsonAdapter<ApiMerchant> =
      moshi.adapter<ApiMerchant>(ApiMerchant::class.java, emptySet(), "merchant")

  /**
   * Shared by the price and discount keys, which both hold an ApiPrice.
   */
  private val priceAdapter: JsonAdapter<ApiPrice> =
      moshi.adapter<ApiPrice>(ApiPrice::class.java, emptySet(), "priceBeforeDiscount")

  /**
   * Built as a parameterized List<ApiOrderline> type so Moshi can pick a collection adapter for
   * the element type.
   */
  private val orderlinesAdapter: JsonAdapter<List<ApiOrderline>> = moshi.adapter<List<ApiOrderline>>(
      Types.newParameterizedType(List::class.java, ApiOrderline::class.java), emptySet(),
      "orderlines")

  public override fun fromJson(reader: JsonReader): ApiOrder {
    var orderId: Long? = null
    var merchant: ApiMerchant? = null
    var priceBeforeDiscount: ApiPrice? = null
    var discount: ApiPrice? = null
    var orderlines: List<ApiOrderline>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Errors name both the property orderId and the JSON key id. An explicit JSON null throws
        // unexpectedNull rather than leaving the field unset.
        0 -> orderId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId", "id", reader)
        1 -> merchant = merchantAdapter.fromJson(reader) ?: throw Util.unexpectedNull("merchant",
            "merchant", reader)
        2 -> priceBeforeDiscount = priceAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("priceBeforeDiscount", "price", reader)
        3 -> discount = priceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("discount", "discount",
            reader)
        4 -> orderlines = orderlinesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderlines",
            "orderlines", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared reaches here as null and throws missingProperty; for example, an
    // order without discount fails at that key.
    return ApiOrder(
      orderId = orderId ?: throw Util.missingProperty("orderId", "id", reader),
      merchant = merchant ?: throw Util.missingProperty("merchant", "merchant", reader),
      priceBeforeDiscount = priceBeforeDiscount ?: throw Util.missingProperty("priceBeforeDiscount",
          "price", reader),
      discount = discount ?: throw Util.missingProperty("discount", "discount", reader),
      orderlines = orderlines ?: throw Util.missingProperty("orderlines", "orderlines", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ApiOrder?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.orderId)
    writer.name("merchant")
    merchantAdapter.toJson(writer, value_.merchant)
    writer.name("price")
    // priceBeforeDiscount goes back out under the key price, mirroring how fromJson reads it.
    priceAdapter.toJson(writer, value_.priceBeforeDiscount)
    writer.name("discount")
    priceAdapter.toJson(writer, value_.discount)
    writer.name("orderlines")
    orderlinesAdapter.toJson(writer, value_.orderlines)
    writer.endObject()
  }

  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("ApiOrder").append(')') }
}

/*
 * Moshi adapter for ShippingResponse. It resolves one adapter per field type when it is
 * constructed and reuses those adapters on every call. fromJson matches keys by index against a
 * fixed option list, stores values in nullable locals and skips unknown keys. It checks the
 * required fields only once the object ends. toJson writes all six keys in a fixed order.
 */
package com.jalnerio.data.apis.user.model.response.orderlines

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.jalnerio.data.apis.core.model.ApiPrice

@Suppress("DEPRECATION", "ClassName", "REDUNDANT_PROJECTION", "RedundantExplicitType", "LocalVariableName")
public class ShippingResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ShippingResponse>() {
  /**
   * Option indexes 0 to 5 must stay in the same order as the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("carrierName", "trackingNumber", "trackingUrl", "delivered", "price", "address")

  /**
   * Shared by carrierName, trackingNumber and trackingUrl, which all accept a JSON null.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "carrierName")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "delivered")

  private val priceAdapter: JsonAdapter<ApiPrice> = moshi.adapter(ApiPrice::class.java, emptySet(),
      "price")

  private val addressAdapter: JsonAdapter<OrderAddressResponse> =
      moshi.adapter(OrderAddressResponse::class.java, emptySet(), "address")

  public override fun fromJson(reader: JsonReader): ShippingResponse {
    var carrierName: String? = null
    var trackingNumber: String? = null
    var trackingUrl: String? = null
    var delivered: Boolean? = null
    var price: ApiPrice? = null
    var address: OrderAddressResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Nullable fields end up null both when the key is absent and when its value is a JSON
        // null.
        0 -> carrierName = stringAdapter.fromJson(reader)
        1 -> trackingNumber = stringAdapter.fromJson(reader)
        2 -> trackingUrl = stringAdapter.fromJson(reader)
        // delivered, price and address throw here on an explicit JSON null. A missing key is
        // caught only when the result is built.
        3 -> delivered = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("delivered", "delivered",
            reader)
        4 -> price = priceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
        5 -> address = addressAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address", "address", reader)
        -1 -> {
          // For an unmatched key, both its name and its whole value, nested objects included, are
          // consumed so that the loop stays aligned with the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ShippingResponse(
      carrierName = carrierName,
      trackingNumber = trackingNumber,
      trackingUrl = trackingUrl,
      delivered = delivered ?: throw Util.missingProperty("delivered", "delivered", reader),
      price = price ?: throw Util.missingProperty("price", "price", reader),
      address = address ?: throw Util.missingProperty("address", "address", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ShippingResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("carrierName")
    stringAdapter.toJson(writer, value_.carrierName)
    writer.name("trackingNumber")
    stringAdapter.toJson(writer, value_.trackingNumber)
    writer.name("trackingUrl")
    stringAdapter.toJson(writer, value_.trackingUrl)
    writer.name("delivered")
    booleanAdapter.toJson(writer, value_.delivered)
    writer.name("price")
    priceAdapter.toJson(writer, value_.price)
    writer.name("address")
    addressAdapter.toJson(writer, value_.address)
    writer.endObject()
  }

  /**
   * Capacity 38 is the exact length: 21 characters for the prefix, 16 for ShippingResponse and 1
   * for the closing parenthesis.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ShippingResponse").append(')') }
}

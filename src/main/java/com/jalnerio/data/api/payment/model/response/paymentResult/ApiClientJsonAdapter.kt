/*
 * Reads and writes the ApiClient JSON object by handing each address to a nested adapter taken
 * from the supplied Moshi instance. fromJson walks the object's names once, holds the values in
 * locals and builds ApiClient only after endObject, while toJson always writes both names in a
 * fixed order. Both properties are nullable, so an absent or unknown key never fails the read.
 */
package com.jalnerio.data.api.payment.model.response.paymentResult

import com.jalnerio.data.api.user.model.common.profile.address.ShippingAddress
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jalnerio.data.apis.core.model.address.BillingAddress

internal class ApiClientJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiClient>() {
  /**
   * selectName returns a name's index in this list, so the order here must match the when branches
   * in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("billingAddress",
      "shippingAddress")

  private val billingAddressAdapter: JsonAdapter<BillingAddress?> =
      moshi.adapter(BillingAddress::class.java, emptySet(), "billingAddress")

  private val shippingAddressAdapter: JsonAdapter<ShippingAddress?> =
      moshi.adapter(ShippingAddress::class.java, emptySet(), "shippingAddress")

  override fun fromJson(reader: JsonReader): ApiClient {
    var _reader_billingAddress: BillingAddress? = null
    var _reader_shippingAddress: ShippingAddress? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, and a key that never appears leaves its local
      // at null.
      when (reader.selectName(options)) {
        0 -> _reader_billingAddress = billingAddressAdapter.fromJson(reader)
        1 -> _reader_shippingAddress = shippingAddressAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiClient(
        billingAddress = _reader_billingAddress,
        shippingAddress = _reader_shippingAddress
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiClient?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("billingAddress")
    billingAddressAdapter.toJson(writer, value_.billingAddress)
    writer.name("shippingAddress")
    shippingAddressAdapter.toJson(writer, value_.shippingAddress)
    writer.endObject()
  }

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ApiClient").append(')') }
}

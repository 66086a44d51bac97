/*
 * Reads and writes ApiShipping as a two-key JSON object through Moshi. fromJson takes carrierName
 * and deliveryDelay in any order and skips unknown keys. It throws if either is absent or
 * explicitly null. toJson writes both keys in the same order as the options table.
 */
package com.jalnerio.data.apis.payment.model.response.paymentResult

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiShippingJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiShipping>() {
  private val options: Options = Options.of("carrierName", "deliveryDelay")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "carrierName")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "deliveryDelay")

  override fun fromJson(reader: JsonReader): ApiShipping {
    reader.beginObject()
    var carrierName: String? = null
    var deliveryDelay: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for carrierName fails at once, naming both the field and the key;
        // deliveryDelay below follows the same rule.
        0 -> carrierName = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("carrierName", "carrierName", reader)
        1 -> deliveryDelay = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("deliveryDelay", "deliveryDelay", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared fails with missingProperty only here, after endObject, once the
    // whole object has been read.
    return ApiShipping(
        carrierName = carrierName ?: throw Util.missingProperty("carrierName", "carrierName",
            reader),
        deliveryDelay = deliveryDelay ?: throw Util.missingProperty("deliveryDelay",
            "deliveryDelay", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiShipping?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("carrierName")
    stringAdapter.toJson(writer, value_.carrierName)
    writer.name("deliveryDelay")
    intAdapter.toJson(writer, value_.deliveryDelay)
    writer.endObject()
  }

  /**
   * The capacity of 33 matches the result's length: 21 prefix characters, 11 for ApiShipping and 1
   * closing parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ApiShipping").append(')') }
}

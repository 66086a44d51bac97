/*
 * Reads and writes ApiShipping as a JSON object with the keys carrierName and deliveryDelay.
 * fromJson picks a branch for each key through options, decodes the value with the matching String
 * or Int adapter, ignores other keys and checks after the closing brace that both fields arrived.
 * toJson emits carrierName and then deliveryDelay.
 */
package com.jalnerio.data.api.payment.model.response.paymentResult

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

public class ApiShippingJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiShipping>() {
  /**
   * selectName returns 0 for carrierName and 1 for deliveryDelay, matching the branches in
   * fromJson; any other name gives -1.
   */
  public val options: JsonReader.Options = JsonReader.Options.of("carrierName", "deliveryDelay")

  public val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "carrierName")

  public val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "deliveryDelay")

  public override fun fromJson(reader: JsonReader): ApiShipping {
    reader.beginObject()
    // Both locals start as null so the final checks can tell an absent key from a present one.
    var carrierName: String? = null
    var deliveryDelay: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key present with a null value fails here with Util.unexpectedNull, before the rest of
        // the object is read.
        0 -> carrierName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("carrierName",
            "carrierName", reader)

        1 -> deliveryDelay = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deliveryDelay",
            "deliveryDelay", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown pairs are dropped whole, so {"carrierName":"A","deliveryDelay":2,"note":{}}
          // still parses to ApiShipping("A", 2).
          reader.skipValue()
        }
      }
    }
    // Missing keys are reported only after endObject, so {"carrierName":"A"} is read completely
    // and then fails on deliveryDelay.
    reader.endObject()
    return ApiShipping(
        carrierName = carrierName ?: throw Util.missingProperty("carrierName", "carrierName",
            reader),
        deliveryDelay = deliveryDelay ?: throw Util.missingProperty("deliveryDelay",
            "deliveryDelay", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ApiShipping?) {
    // Writing null is refused here; wrap the adapter with nullSafe() to emit JSON null.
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
   * The capacity of 35 covers the 33 characters of "GeneratedJsonAdapter(ApiShipping)".
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ApiShipping").append(')') }
}

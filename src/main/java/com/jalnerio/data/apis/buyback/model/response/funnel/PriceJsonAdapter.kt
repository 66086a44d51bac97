/*
 * Converts Price to and from a JSON object with the keys amount and currency, and one String
 * adapter serves both fields. fromJson accepts the keys in any order and builds Price only after
 * the object closes, so a missing or null field throws. toJson always writes amount first.
 */
package com.jalnerio.data.apis.buyback.model.response.funnel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

class PriceJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Price>() {
  /**
   * selectName returns 0 for amount, 1 for currency and -1 for any other key.
   */
  private val options: Options = Options.of("amount", "currency")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "amount")

  /**
   * A capacity of 27 is exactly the length of GeneratedJsonAdapter(Price).
   */
  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Price").append(')')
  }

  override fun fromJson(reader: JsonReader): Price {
    var amount: String? = null
    var currency: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A bare JSON number is read as its text, so 12.5 becomes "12.5". If a key appears twice,
        // the later value wins.
        0 -> amount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
            "amount", reader)
        1 -> currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
            "currency", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both fields must have been seen by this point; an absent key fails here rather than in the
    // loop.
    return Price(
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        currency = currency ?: throw Util.missingProperty("currency", "currency", reader)
    )
  }

  /**
   * Null is rejected rather than written as JSON null, because the nullSafe wrapper exists for
   * that.
   */
  override fun toJson(writer: JsonWriter, value_: Price?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    stringAdapter.toJson(writer, value_.amount)
    writer.name("currency")
    stringAdapter.toJson(writer, value_.currency)
    writer.endObject()
  }
}

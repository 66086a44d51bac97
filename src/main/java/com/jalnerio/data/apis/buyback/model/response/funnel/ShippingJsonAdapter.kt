/*
 * Maps Shipping to and from JSON using two adapters: a primitive boolean one for hasChoice and a
 * String one for default. fromJson buffers each value in a nullable local, skips unknown keys, and
 * builds Shipping only once both keys have been read. A missing or null value throws instead of
 * falling back to a default. toJson writes hasChoice before default.
 */
package com.jalnerio.data.apis.buyback.model.response.funnel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

class ShippingJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Shipping>() {
  private val options: Options = Options.of("hasChoice", "default")

  /**
   * Only true or false is accepted here; strings such as "true" are not converted.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "hasChoice")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "default")

  /**
   * A capacity of 30 equals the length of GeneratedJsonAdapter(Shipping).
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Shipping").append(')')
  }

  override fun fromJson(reader: JsonReader): Shipping {
    // The local is a nullable Boolean so that "not yet seen" can be told apart from false.
    var hasChoice: Boolean? = null
    var default: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> hasChoice = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasChoice","hasChoice", reader)
        1 -> default = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("default", "default", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A payload that omits hasChoice fails here instead of quietly becoming false.
    return Shipping(
        hasChoice = hasChoice ?: throw Util.missingProperty("hasChoice", "hasChoice", reader),
        default = default ?: throw Util.missingProperty("default", "default", reader)
    )
  }

  /**
   * Nulls must go through nullSafe, because this method throws on them.
   */
  override fun toJson(writer: JsonWriter, value_: Shipping?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hasChoice")
    booleanAdapter.toJson(writer, value_.hasChoice)
    writer.name("default")
    stringAdapter.toJson(writer, value_.default)
    writer.endObject()
  }
}

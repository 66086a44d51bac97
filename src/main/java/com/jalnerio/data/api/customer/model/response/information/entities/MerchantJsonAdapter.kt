/*
 * Converts Merchant to and from a JSON object whose keys merchantId and name fill id and name.
 * fromJson gathers values into nullable locals while scanning the keys in any order, skipping
 * unknown ones. It constructs Merchant once the object ends. toJson emits merchantId, then name.
 */
package com.jalnerio.data.api.customer.model.response.information.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class MerchantJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Merchant>() {
  /**
   * Index 0 is merchantId and 1 is name; fromJson's when branches on these numbers.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("merchantId", "name")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "name")

  override fun toString(): String = "GeneratedJsonAdapter(Merchant)"

  override fun fromJson(reader: JsonReader): Merchant {
    reader.beginObject()
    var merchantId: Long? = null
    var name: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well leaves the reader at the next name, so
          // {"extra":[1,2],"name":"A"} still reaches name.
          reader.skipValue()
        }
        0 -> merchantId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
            "merchantId", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
            "name", reader)
      }
    }
    reader.endObject()
    // If either key is absent, this throws a missingProperty error that names both the property
    // and its JSON key, e.g. id and merchantId.
    return Merchant(
        merchantId ?: throw Util.missingProperty("id", "merchantId", reader),
        name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Merchant?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("merchantId")
    longAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.endObject()
  }
}

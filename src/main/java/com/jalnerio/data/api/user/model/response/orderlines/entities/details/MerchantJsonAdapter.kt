/*
 * Converts a Merchant to and from a JSON object with keys merchantId and name, delegating the
 * values to Long and String adapters fetched from Moshi at construction. Unlike the warranty
 * adapters, neither key is required: fromJson falls back to the same 0 and empty-string defaults
 * that Merchant declares.
 */
package com.jalnerio.data.api.user.model.response.orderlines.entities.details

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MerchantJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Merchant>() {
  private val options: JsonReader.Options = JsonReader.Options.of("merchantId", "name")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "merchantId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("Merchant").append(')') }

  override fun fromJson(reader: JsonReader): Merchant {
    // Starting at 0L rather than null means an absent merchantId already yields 0. Since this
    // local is only ever assigned non-null values, the ?: 0 below never decides the result.
    var merchantId: Long? = 0L
    var name: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Absent and null differ: {"merchantId":null} throws unexpectedNull, whereas {} reads as
        // merchantId 0.
        0 -> merchantId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("merchantId",
            "merchantId", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"name":"A","extra":1} yields Merchant(0, "A") once the unknown key has been
    // skipped.
    return Merchant(
        merchantId = merchantId ?: 0,
        name = name ?: ""
    )
  }

  override fun toJson(writer: JsonWriter, value: Merchant?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("merchantId")
    longAdapter.toJson(writer, value.merchantId)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.endObject()
  }
}

/*
 * Converts ApiRecyclingRequest to and from a JSON object with "marketCode" and "category" string
 * keys. fromJson accepts the keys in any order and fills each field through one shared String
 * adapter. It skips unknown keys and then requires both fields. toJson writes the two keys in a
 * fixed order.
 */
package com.jalnerio.data.apis.buyback.model.response.recycling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ApiRecyclingRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ApiRecyclingRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("marketCode", "category")

  /**
   * One adapter serves both fields because each is a non-null String.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "marketCode")

  public override fun fromJson(reader: JsonReader): ApiRecyclingRequest {
    var marketCode: String? = null
    var category: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws rather than leaving marketCode unset. If the key is repeated,
        // the last value is kept.
        0 -> marketCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("marketCode",
            "marketCode", reader)
        1 -> category = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category", "category",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its variable null, and the matching missing-property error
    // is thrown, with marketCode checked first.
    return ApiRecyclingRequest(
        marketCode = marketCode ?: throw Util.missingProperty("marketCode", "marketCode", reader),
        category = category ?: throw Util.missingProperty("category", "category", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: ApiRecyclingRequest?) {
    // This adapter is not null-safe, so callers must wrap it with nullSafe to write a null
    // request.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("marketCode")
    stringAdapter.toJson(writer, value.marketCode)
    writer.name("category")
    stringAdapter.toJson(writer, value.category)
    writer.endObject()
  }

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ApiRecyclingRequest").append(')') }
}

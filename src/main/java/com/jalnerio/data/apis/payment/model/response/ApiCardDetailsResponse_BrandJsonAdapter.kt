/*
 * Reads and writes ApiCardDetailsResponse.Brand as a JSON object whose only known key is "type",
 * and passes the string itself to Moshi's String adapter. Unknown keys are skipped, and a missing
 * or null "type" fails the read.
 */
package com.jalnerio.data.apis.payment.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiCardDetailsResponse_BrandJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiCardDetailsResponse.Brand>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type")

  private val typeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  override fun fromJson(reader: JsonReader): ApiCardDetailsResponse.Brand? {
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If "type" appears twice the later value wins, and a JSON null here throws at once rather
        // than reaching the missing-property check.
        0 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiCardDetailsResponse.Brand(
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ApiCardDetailsResponse.Brand?) {
    // Nulls are refused here, so callers that want nullable output must wrap this adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value.type)
    writer.endObject()
  }

  /**
   * The capacity of 50 is 21 + 28 + 1, the exact label length.
   */
  override fun toString(): String = buildString(50) {
    append("GeneratedJsonAdapter(").append("ApiCardDetailsResponse.Brand").append(')')
  }
}

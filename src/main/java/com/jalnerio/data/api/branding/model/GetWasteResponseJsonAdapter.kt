/*
 * Reads and writes GetWasteResponse as a JSON object whose amount key holds the gram count.
 * fromJson collects amount into a nullable Int and skips any other keys. It fails if amount never
 * appears. toJson writes the value back under the same key.
 */
package com.jalnerio.data.api.branding.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@SuppressWarnings("UNCHECKED_CAST")
public class GetWasteResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetWasteResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("amount")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "amountInGrams")

  override fun fromJson(reader: JsonReader): GetWasteResponse {
    var amountInGrams: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For example, {"amount": 250, "unit": "g"} yields amountInGrams 250, and the unit pair is
        // skipped.
        0 -> amountInGrams = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("amountInGrams", "amount", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing amount fails here rather than defaulting to zero, so a zero in the result always
    // came from the JSON.
    return GetWasteResponse(
        amountInGrams = amountInGrams ?: throw Util.missingProperty("amountInGrams", "amount",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: GetWasteResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    intAdapter.toJson(writer, value.amountInGrams)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("GetWasteResponse").append(')') }
}

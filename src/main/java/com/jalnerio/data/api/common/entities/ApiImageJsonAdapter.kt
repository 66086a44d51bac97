/*
 * Reads and writes ApiImage as a JSON object with the keys alt and url. fromJson gathers each
 * field into a nullable local and builds the object only after the JSON object has closed. toJson
 * writes both keys in fixed order through one shared String adapter.
 */
package com.jalnerio.data.api.common.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress(
    "unused", "ClassName", "REDUNDANT_PROJECTION", "RedundantExplicitType", "LocalVariableName"
)
class ApiImageJsonAdapter(moshi: Moshi) : JsonAdapter<ApiImage>() {
  /**
   * The index of each name in this list is the case that selectName returns below, so reordering
   * the names changes which field each branch fills.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("alt", "url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "alt")

  override fun fromJson(reader: JsonReader): ApiImage {
    var alt: String? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a key that is present fails here, and a repeated key keeps its last
        // value.
        0 -> alt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alt", "alt",
            reader)
        1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url",
            "url", reader)
        -1 -> {
          // Unknown keys are dropped with their values, so {"alt":"a","url":"u","w":3} still reads
          // as alt a and url u.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are checked left to right, so when both keys are absent, alt is reported as the
    // missing property.
    return ApiImage(
        alt = alt ?: throw Util.missingProperty("alt", "alt", reader),
        url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ApiImage?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("alt")
    stringAdapter.toJson(writer, value.alt)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ApiImage)"
}

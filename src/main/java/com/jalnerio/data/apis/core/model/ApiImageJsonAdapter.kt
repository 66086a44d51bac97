/*
 * Reads and writes ApiImage as an object with required alt and url strings that share one string
 * adapter. Unknown keys are skipped on read, and toJson writes alt and then url.
 */
package com.jalnerio.data.apis.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ApiImageJsonAdapter(moshi: Moshi) : JsonAdapter<ApiImage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("alt", "url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "alt")

  public override fun fromJson(reader: JsonReader): ApiImage {
    var result: ApiImage? = null
    var alt: String? = null
    var url: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for either key fails at once, while an empty string is accepted as it is.
        0 -> alt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alt", "alt",
            reader)
        1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
            reader)
      }
    }
    reader.endObject()
    // Missing keys are reported alt first, so an object with neither key fails naming alt.
    result = ApiImage(
        alt = alt ?: throw Util.missingProperty("alt", "alt", reader),
        url = url ?: throw Util.missingProperty("url", "url", reader)
    )
    return result
  }

  public override fun toJson(writer: JsonWriter, value_: ApiImage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("alt")
    stringAdapter.toJson(writer, value_.alt)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }

  /**
   * 30 is the exact length of GeneratedJsonAdapter(ApiImage): 21 + 8 + 1.
   */
  public override fun toString(): String = buildString(30) {
    append("GeneratedJsonAdapter(").append("ApiImage").append(')')
  }
}

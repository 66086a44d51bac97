/*
 * Converts ApiCmsImage to and from a JSON object with the single string key "url", using a string
 * adapter from the given Moshi instance. When reading, it keeps the url value, skips any other key
 * with its value and builds the model after the object closes.
 */
package com.jalnerio.data.api.model.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
public class ApiCmsImageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiCmsImage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  public override fun fromJson(reader: JsonReader): ApiCmsImage {
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for url throws immediately, and a duplicate url key keeps the last value.
        0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing url key throws here, so {} cannot produce an image.
    return ApiCmsImage(
        url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ApiCmsImage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }

  /**
   * 33 is the exact length: 21 for the prefix, 11 for "ApiCmsImage" and 1 for ')'.
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ApiCmsImage").append(')') }
}

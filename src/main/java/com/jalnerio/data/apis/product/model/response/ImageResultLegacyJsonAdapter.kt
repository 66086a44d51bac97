/*
 * Reads and writes ImageResultLegacy as a JSON object with "url" and "alt". Both fields are
 * mandatory and have no defaults, so no mask or reflective constructor is needed. One String
 * adapter serves both fields.
 */
package com.jalnerio.data.apis.product.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ImageResultLegacyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ImageResultLegacy>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url", "alt")

  private val urlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

  override fun toString(): String = "GeneratedJsonAdapter(ImageResultLegacy)"

  override fun fromJson(reader: JsonReader): ImageResultLegacy {
    var url: String? = null
    var alt: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          url = urlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        }
        1 -> {
          // The url adapter is reused for alt because both are non-null strings.
          alt = urlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alt", "alt", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are reported only after the whole object is consumed. Url is checked before
    // alt.
    return ImageResultLegacy(
        url = url ?: throw Util.missingProperty("url", "url", reader),
        alt = alt ?: throw Util.missingProperty("alt", "alt", reader)
    )
  }

  /**
   * Both fields are always written, and a null value must be wrapped with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: ImageResultLegacy?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    urlAdapter.toJson(writer, value_.url)
    writer.name("alt")
    urlAdapter.toJson(writer, value_.alt)
    writer.endObject()
  }
}

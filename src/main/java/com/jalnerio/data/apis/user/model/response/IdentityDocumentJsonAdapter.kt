/*
 * Converts IdentityDocument to and from a JSON object with required, non-null "name" and "url"
 * keys. fromJson reads the object once and sends both values through one shared string adapter. A
 * JSON null throws at once, and a missing key throws after the object closes. Unknown keys are
 * skipped, and a repeated key keeps its last value. toJson writes both keys in a fixed order.
 */
package com.jalnerio.data.apis.user.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [IdentityDocument].
 */
class IdentityDocumentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<IdentityDocument>() {
  /**
   * selectName returns a position in this list, or -1 for an unknown key, so reordering the list
   * breaks the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  /**
   * Capacity 38 is the exact length of the built string: 21 + 16 + 1 characters.
   */
  override fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter(").append("IdentityDocument").append(')')
  }

  override fun fromJson(reader: JsonReader): IdentityDocument {
    var name: String? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return IdentityDocument(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: IdentityDocument?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}

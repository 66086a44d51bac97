/*
 * Maps NodeDataResponse to and from a JSON object with one optional "uri" string, and ignores any
 * other keys.
 */
package com.jalnerio.cms.data.api.model.blocks.modularCardSlot

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options

import kotlin.collections.emptySet

class NodeDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<NodeDataResponse>() {
  private val anyOptions: Options = Options.of("uri")

  /**
   * Typed as String? so that a JSON null passes through without the unexpectedNull check that the
   * other adapters make.
   */
  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "uri")

  override fun toString(): String =
      buildString(38) { append("GeneratedJsonAdapter(NodeDataResponse)") }

  override fun fromJson(reader: JsonReader): NodeDataResponse {
    var uri: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(anyOptions)) {
        // No missing-property check follows, so an absent "uri" leaves the variable at null and {}
        // yields NodeDataResponse(uri = null).
        0 -> uri = stringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NodeDataResponse(
        uri = uri
    )
  }

  override fun toJson(writer: JsonWriter, value_: NodeDataResponse?) {
    // Only the NodeDataResponse itself must be non-null; a null uri inside it is still handed to
    // stringAdapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uri")
    stringAdapter.toJson(writer, value_.uri)
    writer.endObject()
  }
}

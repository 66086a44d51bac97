/*
 * Maps NodeMarksResponse to and from a JSON object with one required "type" string, and skips any
 * other keys.
 */
package com.jalnerio.cms.data.api.model.blocks.modularCardSlot

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options

import com.squareup.moshi.internal.Util

import kotlin.collections.emptySet

class NodeMarksResponseJsonAdapter(moshi: Moshi) : JsonAdapter<NodeMarksResponse>() {
  private val anyOptions: Options = Options.of("type")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "type")

  override fun toString(): String =
      buildString(39) { append("GeneratedJsonAdapter(NodeMarksResponse)") }

  override fun fromJson(reader: JsonReader): NodeMarksResponse {
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(anyOptions)) {
        // A JSON null for "type" throws here, while a "type" that never appears throws only at
        // construction below, so both {"type":null} and {} fail.
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        -1 -> {
          reader.skipName()
          // skipValue consumes a nested object or array entirely, so an unknown key such as
          // "attrs": {...} is passed over.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NodeMarksResponse(
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: NodeMarksResponse?) {
    // Writing requires a non-null value; wrap this adapter with nullSafe() to allow null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}

/*
 * Reads and writes ApiCmsModularCardSlotRichText as a JSON object whose "id" string and "props"
 * rich-text value fill the id and data properties. fromJson matches each name against anyOptions,
 * parses it with the string adapter or the ApiCMSRichText adapter, skips any other name, and then
 * checks that both fields were present. toJson writes "id" and then "props".
 */
package com.jalnerio.cms.data.api.model.blocks.modularCardSlot

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options

import com.squareup.moshi.internal.Util

import kotlin.collections.emptySet

internal class ApiCmsModularCardSlotRichTextJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiCmsModularCardSlotRichText>() {
  /**
   * Positions 0 and 1 are what selectName returns for these keys, and they must match the branches
   * of the when.
   */
  private val anyOptions: Options = Options.of("id", "props")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val apiCMSRichTextAdapter: JsonAdapter<ApiCMSRichText> =
      moshi.adapter(ApiCMSRichText::class.java, emptySet(), "data")

  override fun toString(): String =
      buildString(51) { append("GeneratedJsonAdapter(ApiCmsModularCardSlotRichText)") }

  override fun fromJson(reader: JsonReader): ApiCmsModularCardSlotRichText {
    var id: String? = null
    var data_: ApiCMSRichText? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(anyOptions)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        // The error pairs the Kotlin variable data_ with the JSON key props. If "props" appears
        // more than once, the last value wins.
        1 -> data_ = apiCMSRichTextAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
            "props", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiCmsModularCardSlotRichText(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        data = data_ ?: throw Util.missingProperty("data_", "props", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiCmsModularCardSlotRichText?) {
    // A null value is rejected here, so callers that need to write null must wrap this adapter
    // with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("props")
    apiCMSRichTextAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}

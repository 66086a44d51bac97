/*
 * Converts ApiCmsModularCardSlotListItem to and from a JSON object that has an "id" string and a
 * "props" object. fromJson matches each name in the object against anyOptions and hands its value
 * to the string adapter or the item-data adapter. It builds the item only after endObject, once
 * both fields have been seen. toJson writes the same two names back.
 */
package com.jalnerio.cms.data.api.model.blocks.modularCardSlot

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options

import com.squareup.moshi.internal.Util

import kotlin.collections.emptySet

internal class ApiCmsModularCardSlotListItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiCmsModularCardSlotListItem>() {
  /**
   * Index 0 is "id" and index 1 is "props", matching the branches of the when in fromJson, so the
   * order here must not change.
   */
  private val anyOptions: Options = Options.of("id", "props")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val apiCmsModularCardSlotListItemDataAdapter: JsonAdapter<ApiCmsModularCardSlotListItemData>
      = moshi.adapter(ApiCmsModularCardSlotListItemData::class.java, emptySet(), "data")

  override fun toString(): String =
      buildString(51) { append("GeneratedJsonAdapter(ApiCmsModularCardSlotListItem)") }

  override fun fromJson(reader: JsonReader): ApiCmsModularCardSlotListItem {
    var id: String? = null
    var data_: ApiCmsModularCardSlotListItemData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(anyOptions)) {
        // A JSON null here fails at once, whereas an absent key fails only after the whole object
        // has been read.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> data_ = apiCmsModularCardSlotListItemDataAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("data_", "props", reader)
        -1 -> {
          // Any other name (result -1) is dropped together with its whole value, so extra fields
          // from the server do not break parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiCmsModularCardSlotListItem(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        data = data_ ?: throw Util.missingProperty("data_", "props", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiCmsModularCardSlotListItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("props")
    apiCmsModularCardSlotListItemDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}

/*
 * Reads and writes the landing page response with Moshi. fromJson walks the object's names,
 * decodes only the list view structure through a nested adapter and skips every other name. toJson
 * writes that one field back under the same key.
 */
package com.jalnerio.data.api.productlist.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetLandingPageInfosJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetLandingPageInfos>() {
  private val options: JsonReader.Options = JsonReader.Options.of("list_view_structure")

  private val listViewStructureAdapter: JsonAdapter<ListViewStructure> =
      moshi.adapter(ListViewStructure::class.java, emptySet(), "listViewStructure")

  override fun fromJson(reader: JsonReader): GetLandingPageInfos {
    var listViewStructure: ListViewStructure? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the name in options, here 0 for list_view_structure, or -1
      // for any name not listed.
      when (reader.selectName(options)) {
        // An explicit JSON null fails here at once, while an absent key is caught after the loop
        // as a missing property.
        0 -> listViewStructure = listViewStructureAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("listViewStructure", "list_view_structure", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, the variable is still null and a missing-property error is thrown
    // instead of building the object.
    return GetLandingPageInfos(
        listViewStructure = listViewStructure ?: throw Util.missingProperty("listViewStructure",
            "list_view_structure", reader)
    )
  }

  /**
   * Null values are refused, so callers that need null output must wrap this adapter with
   * nullSafe.
   */
  override fun toJson(writer: JsonWriter, value: GetLandingPageInfos?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("list_view_structure")
    listViewStructureAdapter.toJson(writer, value.listViewStructure)
    writer.endObject()
  }

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("GetLandingPageInfos").append(')') }
}

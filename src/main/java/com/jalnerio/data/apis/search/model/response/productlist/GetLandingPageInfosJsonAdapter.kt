/*
 * Reads and writes GetLandingPageInfos with Moshi. fromJson walks the object's keys and decodes
 * list_view_structure through the ListViewStructure adapter obtained from the Moshi instance. It
 * skips any other key and rejects a missing or null value. toJson writes that single key back.
 */
package com.jalnerio.data.apis.search.model.response.productlist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetLandingPageInfosJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetLandingPageInfos>() {
  /**
   * Precomputed key table: selectName returns 0 for list_view_structure and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("list_view_structure")

  private val listViewStructureAdapter: JsonAdapter<ListViewStructure> =
      moshi.adapter(ListViewStructure::class.java, emptySet(), "listViewStructure")

  public override fun fromJson(reader: JsonReader): GetLandingPageInfos {
    var listViewStructure: ListViewStructure? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> listViewStructure = listViewStructureAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("listViewStructure", "list_view_structure", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The check runs only after endObject, so an absent key fails here with a missing-property
    // error rather than during the read.
    return GetLandingPageInfos(
        listViewStructure = listViewStructure ?: throw Util.missingProperty("listViewStructure",
            "list_view_structure", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GetLandingPageInfos?) {
    if (value_ == null) {
      // This adapter does not write JSON null itself; callers that need null support wrap the
      // adapter with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("list_view_structure")
    listViewStructureAdapter.toJson(writer, value_.listViewStructure)
    writer.endObject()
  }

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("GetLandingPageInfos").append(')')
  }
}

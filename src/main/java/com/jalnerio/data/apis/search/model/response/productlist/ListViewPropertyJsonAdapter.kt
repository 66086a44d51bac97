/*
 * Reads and writes ListViewProperty with Moshi. Both label and attributes are required and must be
 * non-null, so there is no default handling and the primary constructor is always used. The
 * attributes list is decoded by a List<ListViewAttribute> adapter from the Moshi instance, which
 * relies on the ListViewAttribute adapter for each element.
 */
package com.jalnerio.data.apis.search.model.response.productlist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ListViewPropertyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ListViewProperty>() {
  private val options: JsonReader.Options = JsonReader.Options.of("label", "attributes")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "label")

  /**
   * Types.newParameterizedType builds the List<ListViewAttribute> type so Moshi can look up a list
   * adapter for that element type.
   */
  private val listOfAttributesAdapter: JsonAdapter<List<ListViewAttribute>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ListViewAttribute::class.java),
      emptySet(), "attributes")

  public override fun fromJson(reader: JsonReader): ListViewProperty {
    var label: String? = null
    var attributes: List<ListViewAttribute>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
            reader)
        // An explicit null list fails here at once, while an absent key fails only after the loop.
        1 -> attributes = listOfAttributesAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("attributes", "attributes", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing-property errors are raised after endObject, and label is checked before attributes
    // when both are absent.
    return ListViewProperty(
        label = label ?: throw Util.missingProperty("label", "label", reader),
        attributes = attributes ?: throw Util.missingProperty("attributes", "attributes", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ListViewProperty?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("attributes")
    listOfAttributesAdapter.toJson(writer, value_.attributes)
    writer.endObject()
  }

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ListViewProperty").append(')') }
}

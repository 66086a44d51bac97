/*
 * Moshi adapter for ListViewProperty, in which label and attributes are both required and
 * non-null. fromJson fills them from a name loop that skips unknown keys, then either builds the
 * object or reports which key is missing. toJson writes both keys in a fixed order.
 */
package com.jalnerio.data.api.productlist.model.response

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

  private val labelAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "label")

  /**
   * Uses a parameterized List type so that each element is decoded by the adapter Moshi resolves
   * for ListViewAttribute.
   */
  private val attributesAdapter: JsonAdapter<List<ListViewAttribute>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      ListViewAttribute::class.java), emptySet(), "attributes")

  override fun fromJson(reader: JsonReader): ListViewProperty {
    var label: String? = null
    var attributes: List<ListViewAttribute>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for label fails at once with an unexpected-null error naming both the
        // property and the JSON key.
        0 -> label = labelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
            reader)

        // An empty array is accepted here; only null is rejected.
        1 -> attributes = attributesAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("attributes", "attributes", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are detected only here, after the whole object has been read, so a repeated key
    // simply overwrites the earlier value.
    return ListViewProperty(
        label = label ?: throw Util.missingProperty("label", "label", reader),
        attributes = attributes ?: throw Util.missingProperty("attributes", "attributes", reader)
    )
  }

  /**
   * Like the other adapters here, this one refuses a null value instead of writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value: ListViewProperty?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    labelAdapter.toJson(writer, value.label)
    writer.name("attributes")
    attributesAdapter.toJson(writer, value.attributes)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ListViewProperty").append(')') }
}

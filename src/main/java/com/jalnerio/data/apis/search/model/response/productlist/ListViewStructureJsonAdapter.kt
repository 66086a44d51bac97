/*
 * Reads and writes ListViewStructure with Moshi. fromJson decodes title and table through list
 * adapters for ListViewAttribute and ListViewProperty and tracks in a bit mask which keys
 * appeared. When both appeared it calls the normal constructor; otherwise it calls a cached
 * reflective constructor that gives each missing list its empty-list default. toJson writes both
 * keys, null lists included.
 */
package com.jalnerio.data.apis.search.model.response.productlist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ListViewStructureJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ListViewStructure>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "table")

  private val listOfAttributesAdapter: JsonAdapter<List<ListViewAttribute>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ListViewAttribute::class.java),
      emptySet(), "titleElements")

  private val listOfPropertiesAdapter: JsonAdapter<List<ListViewProperty>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ListViewProperty::class.java),
      emptySet(), "tableElements")

  @Volatile
  private var constructorRef: Constructor<ListViewStructure>? = null

  public override fun fromJson(reader: JsonReader): ListViewStructure {
    var titleElements: List<ListViewAttribute>? = null
    var tableElements: List<ListViewProperty>? = null
    // Bit 0 stands for title and bit 1 for table; a set bit tells the defaults constructor to use
    // the declared default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // The bit is cleared even for JSON null, so "title": null keeps the list null.
          titleElements = listOfAttributesAdapter.fromJson(reader)
          mask0 = mask0 and -2
        }
        1 -> {
          tableElements = listOfPropertiesAdapter.fromJson(reader)
          mask0 = mask0 and -3
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -4 means bits 0 and 1 were both cleared, so no parameter needs a default.
    if (mask0 == -4) {
      return ListViewStructure(
          titleElements = titleElements,
          tableElements = tableElements
      )
    }
    val localConstructor: Constructor<ListViewStructure> = this.constructorRef ?:
        ListViewStructure::class.java.getDeclaredConstructor(List::class.java, List::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
        it }
    // For example, if only table is present, mask0 is -3 and bit 0 stays set, so titleElements
    // becomes an empty list; the final null fills the marker parameter.
    return localConstructor.newInstance(
        titleElements,
        tableElements,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ListViewStructure?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    listOfAttributesAdapter.toJson(writer, value_.titleElements)
    writer.name("table")
    listOfPropertiesAdapter.toJson(writer, value_.tableElements)
    writer.endObject()
  }

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ListViewStructure").append(')') }
}

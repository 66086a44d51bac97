/*
 * Moshi adapter for ListViewStructure, whose two list fields are both optional. fromJson records
 * in a bit mask which of title and table appeared. When both did, it builds the object directly;
 * otherwise it calls the synthetic defaults constructor through reflection, so missing lists
 * become empty. toJson writes both keys.
 */
package com.jalnerio.data.api.productlist.model.response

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

  private val titleElementsAdapter: JsonAdapter<List<ListViewAttribute>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ListViewAttribute::class.java),
      emptySet(), "titleElements")

  private val tableElementsAdapter: JsonAdapter<List<ListViewProperty>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ListViewProperty::class.java),
      emptySet(), "tableElements")

  /**
   * Holds the synthetic constructor once it has been looked up, shared across calls and threads.
   */
  @Volatile
  private var constructorRef: Constructor<ListViewStructure>? = null

  override fun fromJson(reader: JsonReader): ListViewStructure {
    var titleElements: List<ListViewAttribute>? = null
    var tableElements: List<ListViewProperty>? = null
    // Bit 0 stands for titleElements and bit 1 for tableElements; starting at -1 marks every
    // parameter as defaulted.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          titleElements = titleElementsAdapter.fromJson(reader)
          // The bit is cleared even for an explicit null, which keeps the field null instead of
          // the empty-list default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          tableElements = tableElementsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc is -1 with bits 0 and 1 cleared. If only table was read, the mask is 0xfffffffe,
    // so title gets its default empty list.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ListViewStructure(
          titleElements = titleElements,
          tableElements = tableElements
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ListViewStructure> =
          this.constructorRef ?: ListViewStructure::class.java.getDeclaredConstructor(
              List::class.java,
              List::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the DefaultConstructorMarker parameter, which exists only to keep
      // the synthetic signature distinct.
      localConstructor.newInstance(
          titleElements,
          tableElements,
          mask0,
          null
      )
    }
  }

  /**
   * Both keys are always written, so an object read without them is written back with empty
   * arrays.
   */
  override fun toJson(writer: JsonWriter, value: ListViewStructure?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    titleElementsAdapter.toJson(writer, value.titleElements)
    writer.name("table")
    tableElementsAdapter.toJson(writer, value.tableElements)
    writer.endObject()
  }

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ListViewStructure").append(')') }
}

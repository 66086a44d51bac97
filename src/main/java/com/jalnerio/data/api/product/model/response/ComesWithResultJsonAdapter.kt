/*
 * Converts ComesWithResult to and from a JSON object with the keys items and
 * displayAccessoryExclusionsModal. Both values are read and written by adapters obtained from the
 * given Moshi instance. While reading, fromJson records which keys it saw by clearing bits in an
 * Int mask. If both keys were seen it calls the normal constructor; otherwise it passes the mask
 * to the Kotlin default-arguments constructor, so properties it did not see take their declared
 * defaults.
 */
package com.jalnerio.data.api.product.model.response

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ComesWithResultJsonAdapter(moshi: Moshi) : com.squareup.moshi.JsonAdapter<ComesWithResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("items", "displayAccessoryExclusionsModal")

  private val itemsAdapter: com.squareup.moshi.JsonAdapter<List<ComesWithResultItem>> =
      moshi.adapter<List<ComesWithResultItem>>(Types.newParameterizedType(
      MutableList::class.java, ComesWithResultItem::class.java), emptySet(), "items")

  private val displayAccessoryExclusionsModalAdapter: com.squareup.moshi.JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "displayAccessoryExclusionsModal")

  public override fun fromJson(reader: JsonReader): ComesWithResult {
    // Starts with every bit set; bit 0 stands for items and bit 1 for
    // displayAccessoryExclusionsModal, and a set bit means that key was not read.
    var result: Int = -1
    var items: List<ComesWithResultItem>? = null
    var displayAccessoryExclusionsModal: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
              items = itemsAdapter.fromJson(reader)
              // An explicit JSON null for items is rejected, while a null for
              // displayAccessoryExclusionsModal is kept and still clears its bit.
              if (items == null) {
                throw Util.unexpectedNull("items", "items", reader)
              }
              result = result and 0xfffffffe.toInt()
          }
        1 -> {
              displayAccessoryExclusionsModal = displayAccessoryExclusionsModalAdapter.fromJson(reader)
              result = result and 0xfffffffd.toInt()
          }
      }
    }
    reader.endObject()
    // Both bits cleared gives 0xfffffffc. With only items present the mask is -1 and 0xfffffffe,
    // that is -2, so bit 1 tells the defaults constructor to use the default for
    // displayAccessoryExclusionsModal.
    if (result == 0xfffffffc.toInt()) {
      // We know all fields for constructor are present so we can use the constructor

      return ComesWithResult(items as List<ComesWithResultItem>, displayAccessoryExclusionsModal)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val constructor: Constructor<ComesWithResult> = this.constructor ?: ComesWithResult::class.java.getDeclaredConstructor(MutableList::class.java, Boolean::class.javaObjectType, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructor = it }
      // The constructor is looked up by reflection on first use and cached in the volatile field;
      // the trailing null fills the marker parameter.
      return constructor.newInstance(items, displayAccessoryExclusionsModal, result, null)
    }
  }

  public override fun toJson(writer: JsonWriter, value: ComesWithResult?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    itemsAdapter.toJson(writer, value.items)
    writer.name("displayAccessoryExclusionsModal")
    displayAccessoryExclusionsModalAdapter.toJson(writer, value.displayAccessoryExclusionsModal)
    writer.endObject()
  }

  /**
   * Capacity 37 is the exact length: 21 characters of prefix, 15 of the class name and the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ComesWithResult").append(')')
    }

  @Volatile
  private var constructor: Constructor<ComesWithResult>? = null
}

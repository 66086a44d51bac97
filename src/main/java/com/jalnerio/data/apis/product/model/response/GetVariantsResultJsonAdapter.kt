/*
 * Reads and writes GetVariantsResult as a JSON object with "color" and "storage" arrays, each
 * handled by a list adapter obtained from Moshi. While reading, a bit mask records which keys were
 * seen. If both were seen, the primary constructor is called. Otherwise a cached reflective call
 * to the synthetic default constructor lets the class fill in its empty-list defaults. Writing
 * always emits both keys.
 */
package com.jalnerio.data.apis.product.model.response

import com.jalnerio.data.apis.product.model.entities.custom.Color
import com.jalnerio.data.apis.product.model.entities.custom.Storage
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetVariantsResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetVariantsResult>() {
  /**
   * The index order here must match the when branches in fromJson: 0 is "color" and 1 is
   * "storage".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("color", "storage")

  private val colorsAdapter: JsonAdapter<List<Color>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      Color::class.java), emptySet(), "colors")

  private val storagesAdapter: JsonAdapter<List<Storage>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      Storage::class.java), emptySet(), "storages")

  /**
   * Looked up on the first decode that misses a key, then reused. Being volatile makes the stored
   * reference visible across threads.
   */
  @Volatile
  private var constructorRef: Constructor<GetVariantsResult>? = null

  override fun toString(): String = "GeneratedJsonAdapter(GetVariantsResult)"

  override fun fromJson(reader: JsonReader): GetVariantsResult {
    var colors: List<Color>? = null
    var storages: List<Storage>? = null
    // Starts with all bits set. Bit 0 is cleared once colors are read and bit 1 once storages are
    // read. A bit still set tells the default constructor to use that parameter's default.
    var _flg = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is rejected here rather than replaced by the default, because
          // the property is non-null.
          colors = colorsAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("colors", "color", reader)
          _flg = _flg and 1.inv()
        }
        1 -> {
          storages = storagesAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("storages", "storage", reader)
          _flg = _flg and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value of an unrecognised key must also be consumed so that the reader is
          // positioned at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This equals 0xFFFFFFFC only when both bits 0 and 1 were cleared, meaning both keys were
    // present. For example, only "color" leaves -2, so the else branch runs and storages becomes
    // emptyList().
    if (_flg == 0xFFFFFFFC.toInt()) {
      return GetVariantsResult(
          colors = colors as List<Color>,
          storages = storages as List<Storage>
      )
    } else {
      // The trailing Int mask and the marker argument select the synthetic constructor that the
      // Kotlin compiler generates for parameters with defaults.
      val localConstructor: Constructor<GetVariantsResult> = constructorRef ?:
          GetVariantsResult::class.java.getDeclaredConstructor(List::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              constructorRef = it }
      return localConstructor.newInstance(
          colors,
          storages,
          _flg,
          null
      )
    }
  }

  /**
   * Null values cannot be written directly. Callers must wrap the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: GetVariantsResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("color")
    colorsAdapter.toJson(writer, value_.colors)
    writer.name("storage")
    storagesAdapter.toJson(writer, value_.storages)
    writer.endObject()
  }
}

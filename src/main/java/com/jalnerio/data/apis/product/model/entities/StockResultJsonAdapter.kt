/*
 * Reads and writes StockResult as a JSON object with three optional integer fields, all through
 * one shared nullable-Int adapter. fromJson records in a bit mask which fields appeared. If all
 * three appeared, it calls the ordinary constructor. Otherwise it uses a default-arguments
 * constructor, found by reflection and cached in a volatile field. toJson always writes all three
 * names.
 */
package com.jalnerio.data.apis.product.model.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StockResultJsonAdapter(moshi: Moshi) :
    JsonAdapter<StockResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "stockForCommonDisplay", "stockRawValue", "pressureStockLimit")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "stockForCommonDisplay")

  @Volatile
  private var constructor: Constructor<StockResult>? = null

  override fun fromJson(reader: JsonReader): StockResult {
    var stockForCommonDisplay: Int? = null
    var stockRawValue: Int? = null
    var pressureStockLimit: Int? = null
    // A set bit marks a property absent from the JSON; the default-arguments constructor fills it in.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index into options, or -1 for any other name, whose name and value
      // are both skipped; a repeated name overwrites the earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null is kept as null and still clears the bit, so it differs from an
          // absent field, which gets StockResult's own default.
          stockForCommonDisplay = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          stockRawValue = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          pressureStockLimit = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 is -1 with bits 0 to 2 cleared, meaning all three fields were seen.
    return if (mask0 == 0xfffffff8.toInt()) {
      StockResult(stockForCommonDisplay, stockRawValue, pressureStockLimit)
    } else {
      val localConstructor: Constructor<StockResult> = this.constructor
          ?: StockResult::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaObjectType, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructor = it }
      localConstructor.newInstance(stockForCommonDisplay, stockRawValue, pressureStockLimit,
          mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: StockResult?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("stockForCommonDisplay")
    nullableIntAdapter.toJson(writer, value.stockForCommonDisplay)
    writer.name("stockRawValue")
    nullableIntAdapter.toJson(writer, value.stockRawValue)
    writer.name("pressureStockLimit")
    nullableIntAdapter.toJson(writer, value.pressureStockLimit)
    writer.endObject()
  }

  /**
   * 33 is the exact length: 21 for the prefix, 11 for the class name, 1 for the bracket.
   */
  override fun toString(): String = buildString(33) {
    append("GeneratedJsonAdapter(").append("StockResult").append(')')
  }
}

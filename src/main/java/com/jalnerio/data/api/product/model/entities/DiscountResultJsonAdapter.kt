/*
 * Reads and writes DiscountResult objects with Moshi, matching the keys rate and isDisplayed by
 * their index in options. fromJson records in mask0 which defaulted parameters appeared in the
 * JSON. It then calls either the normal constructor or a cached defaults constructor, so that
 * missing values take their Kotlin defaults. toJson writes both keys in a fixed order and throws
 * on a null value.
 */
package com.jalnerio.data.api.product.model.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DiscountResultJsonAdapter(moshi: Moshi) : JsonAdapter<DiscountResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("rate", "isDisplayed")

  private val rateAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "rate")

  private val isDisplayedAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isDisplayed")

  @Volatile
  private var constructor: Constructor<DiscountResult>? = null

  override fun fromJson(reader: JsonReader): DiscountResult {
    var rate: String? = null
    var isDisplayed: Boolean? = false
    // Bits cleared here mark parameters with default values that were present in the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> rate = rateAdapter.fromJson(reader)
        1 -> {
          isDisplayed = isDisplayedAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isDisplayed", "isDisplayed", reader)
          // Clears bit 1 (value 2), the position of isDisplayed among the constructor parameters:
          // -1 and 0xfffffffd gives 0xfffffffd, which is -3.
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
    // rate has no mask bit, so the mask equals -3 only when isDisplayed was read. If isDisplayed
    // was absent, the mask stays -1 and the defaults constructor uses the declared default instead
    // of the false placeholder.
    if (mask0 == 0xfffffffd.toInt()) {
      return DiscountResult(
        rate = rate,
        isDisplayed = isDisplayed as Boolean
      )
    } else {
      // Missing values are filled in by the synthetic defaults constructor
      val localConstructor: Constructor<DiscountResult> = this.constructor
          ?: DiscountResult::class.java.getDeclaredConstructor(String::class.java,
              Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructor = it }
      return localConstructor.newInstance(
        rate,
        isDisplayed,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: DiscountResult?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rate")
    rateAdapter.toJson(writer, value.rate)
    writer.name("isDisplayed")
    isDisplayedAdapter.toJson(writer, value.isDisplayed)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("DiscountResult").append(')') }
}

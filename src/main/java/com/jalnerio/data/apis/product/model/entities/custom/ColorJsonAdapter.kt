/*
 * Converts Color to and from a JSON object with eight snake_case fields, reusing one delegate
 * adapter per value type. fromJson reads fields in any order, rejects an explicit null for any of
 * them, and records in mask0 which ones appeared. If all eight appeared, it calls the primary
 * constructor directly. Otherwise it calls Color's default-arguments constructor by reflection so
 * the data-class defaults fill the gaps, caching that constructor after the first lookup. toJson
 * writes every field in a fixed order, so output always carries all eight names.
 */
package com.jalnerio.data.apis.product.model.entities.custom

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ColorJsonAdapter(moshi: Moshi) :
    JsonAdapter<Color>() {
  private val options: JsonReader.Options = JsonReader.Options.of("color", "available",
      "cheapest_listing_currency", "cheapest_listing_price_raw", "id", "name", "selected",
      "sorting_key")

  /**
   * Shared by the four String fields: color, cheapest_listing_currency, id and name.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "color")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "available")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "cheapestListingPrice")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "sortingKey")

  /**
   * Filled on the first object with missing fields; concurrent first calls may each look it up and
   * store it, which only repeats the lookup.
   */
  @Volatile
  private var constructor: Constructor<Color>? = null

  override fun fromJson(reader: JsonReader): Color {
    var color: String? = null
    // These initial values never become property values: a field left at its initial value keeps
    // its mask bit set, and the default-arguments constructor then ignores what is passed for it.
    var available: Boolean? = false
    var cheapestListingCurrency: String? = null
    var cheapestListingPrice: Double? = 0.0
    var id: String? = null
    var name: String? = null
    var selected: Boolean? = false
    var sortingKey: Int? = 0
    // A set bit marks a property absent from the JSON; the default-arguments constructor fills it in.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit null fails here with an exception naming both the Kotlin property and the
          // JSON key, rather than falling back to the default.
          color = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("color", "color",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          available = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("available", "available", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          cheapestListingCurrency = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("cheapestListingCurrency", "cheapest_listing_currency",
                  reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          cheapestListingPrice = doubleAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("cheapestListingPrice", "cheapest_listing_price_raw", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          selected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selected",
              "selected", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          sortingKey = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sortingKey",
              "sorting_key", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffff00 means bits 0 to 7, one per field, were all cleared; the casts below hold because
    // every branch throws rather than store null.
    return if (mask0 == 0xffffff00.toInt()) {
      Color(
          color = color as String,
          available = available as Boolean,
          cheapestListingCurrency = cheapestListingCurrency as String,
          cheapestListingPrice = cheapestListingPrice as Double,
          id = id as String,
          name = name as String,
          selected = selected as Boolean,
          sortingKey = sortingKey as Int
      )
    } else {
      // The parameter list mirrors the synthetic constructor: the eight property types, an Int for
      // mask0, then the marker; the second Int::class.java is that mask, not sortingKey.
      val localConstructor: Constructor<Color> = this.constructor ?:
          Color::class.java.getDeclaredConstructor(String::class.java, Boolean::class.java,
              String::class.java, Double::class.javaPrimitiveType, String::class.java,
              String::class.java, Boolean::class.java, Int::class.java, Int::class.java,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructor = it }
      // Example: JSON holding only id and name clears bits 4 and 5, so mask0 is 0xffffffcf and the
      // other six fields take their declared defaults, such as EUR and 0.0.
      localConstructor.newInstance(color, available, cheapestListingCurrency, cheapestListingPrice,
          id, name, selected, sortingKey, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: Color?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("color")
    stringAdapter.toJson(writer, value.color)
    writer.name("available")
    booleanAdapter.toJson(writer, value.available)
    writer.name("cheapest_listing_currency")
    stringAdapter.toJson(writer, value.cheapestListingCurrency)
    writer.name("cheapest_listing_price_raw")
    doubleAdapter.toJson(writer, value.cheapestListingPrice)
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("selected")
    booleanAdapter.toJson(writer, value.selected)
    writer.name("sorting_key")
    intAdapter.toJson(writer, value.sortingKey)
    writer.endObject()
  }

  /**
   * 27 is the exact length of the resulting string.
   */
  override fun toString(): String = buildString(27) {
    append("GeneratedJsonAdapter(").append("Color").append(')')
  }
}

/*
 * Reads and writes `Storage` objects as JSON objects with seven snake_case keys, using Moshi
 * adapters for the boolean, string, double and int values. `fromJson` reads whatever keys appear,
 * in any order, and records which ones it saw in an integer bit mask. When all seven are present
 * it calls the primary constructor directly. Otherwise it calls Kotlin's synthetic defaults
 * constructor through reflection and caches that constructor in a shared field.
 */
package com.jalnerio.data.api.product.model.entities.custom

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StorageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Storage>() {
  /**
   * Stays null until the first object with a missing key is read. It is volatile so that a
   * constructor cached by one thread is seen by others.
   */
  @Volatile
  private var constructorRef: Constructor<Storage>? = null

  /**
   * `selectName` returns the position of a key in this list, from 0 to 6, and the `when` branches
   * and mask bits depend on that position, so the order must match them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("available",
      "cheapest_listing_currency", "cheapest_listing_price_raw", "id", "name", "selected",
      "sorting_key")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "available")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "cheapestListingCurrency")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "cheapestListingPrice")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "sortingKey")

  override fun fromJson(reader: JsonReader): Storage {
    // These starting values are placeholders. For an absent key the value is still passed, but its
    // mask bit stays set, so the constructor uses the Kotlin default instead.
    var available: Boolean? = false
    var cheapestListingCurrency: String? = null
    var cheapestListingPrice: Double? = 0.0
    var id: String? = null
    var name: String? = null
    var selected: Boolean? = false
    var sortingKey: Int? = 0
    // Bit n is cleared once the n-th constructor parameter has been read
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is rejected here rather than replaced by the default. Only an
          // absent key leads to the default.
          available = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("available",
              "available", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          cheapestListingCurrency = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("cheapestListingCurrency", "cheapest_listing_currency",
              reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          cheapestListingPrice = doubleAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("cheapestListingPrice", "cheapest_listing_price_raw", reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          // If a key appears twice, the later value overwrites the earlier one. Clearing the bit
          // again has no further effect.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          selected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selected",
              "selected", reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          sortingKey = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sortingKey",
              "sorting_key", reader)
          mask0 = mask0 and 0x40.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with its low seven bits cleared is -128. For example, JSON with only "id" and "name"
    // gives -1 & ~8 & ~0x10 = -25, so the reflective branch runs.
    if (mask0 == -128) {
      // Every parameter was present, so the primary constructor is called directly
      return Storage(
          available = available as Boolean,
          cheapestListingCurrency = cheapestListingCurrency as String,
          cheapestListingPrice = cheapestListingPrice as Double,
          id = id as String,
          name = name as String,
          selected = selected as Boolean,
          sortingKey = sortingKey as Int
      )
    } else {
      // The synthetic defaults constructor fills in the parameters that were absent
      val localConstructor: Constructor<Storage> = this.constructorRef ?:
          Storage::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          String::class.java, Double::class.javaPrimitiveType, String::class.java,
          String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The mask tells the synthetic constructor which parameters to replace with their defaults.
      // The trailing null fills the marker parameter.
      return localConstructor.newInstance(available, cheapestListingCurrency,
          cheapestListingPrice, id, name, selected, sortingKey, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: Storage?) {
    if (value == null) {
      // Null is rejected so that every call writes a full object.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All seven keys are always written, in a fixed order, under the same names that `options`
    // reads, so the output can be read back.
    writer.beginObject()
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

  override fun toString(): String = "GeneratedJsonAdapter(Storage)"
}

/*
 * Reads and writes Product as a flat JSON object with four string keys, all going through one
 * shared String adapter. fromJson collects each recognised value into a nullable local while
 * skipping unknown keys. It then builds Product once the object is closed, so every key must be
 * present and non-null. toJson emits the keys in a fixed order no matter what order they were read
 * in.
 */
package com.jalnerio.data.apis.buyback.model.response.funnel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

class ProductJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Product>() {
  /**
   * The order here sets the indexes used in fromJson: productId 0, shortTitle 1, fullTitle 2,
   * image 3. Reordering this list means renumbering the when branches.
   */
  private val options: Options =
      Options.of("productId", "shortTitle", "fullTitle", "image")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "productId")

  /**
   * A capacity of 29 is the length of GeneratedJsonAdapter(Product).
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Product").append(')')
  }

  override fun fromJson(reader: JsonReader): Product {
    var productId: String? = null
    var shortTitle: String? = null
    var fullTitle: String? = null
    var image: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails immediately, naming the key, instead of leaving the field
        // unset.
        0 -> productId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
            "productId", reader)
        1 -> shortTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shortTitle",
            "shortTitle", reader)
        2 -> fullTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fullTitle",
            "fullTitle", reader)
        3 -> image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each missing key is reported by name; the first absent field in this list is the one that
    // throws.
    return Product(
        productId = productId ?: throw Util.missingProperty("productId", "productId", reader),
        shortTitle = shortTitle ?: throw Util.missingProperty("shortTitle", "shortTitle", reader),
        fullTitle = fullTitle ?: throw Util.missingProperty("fullTitle", "fullTitle", reader),
        image = image ?: throw Util.missingProperty("image", "image", reader)
    )
  }

  /**
   * The caller must pass a non-null Product. Output has the order productId, shortTitle,
   * fullTitle, image.
   */
  override fun toJson(writer: JsonWriter, value_: Product?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("productId")
    stringAdapter.toJson(writer, value_.productId)
    writer.name("shortTitle")
    stringAdapter.toJson(writer, value_.shortTitle)
    writer.name("fullTitle")
    stringAdapter.toJson(writer, value_.fullTitle)
    writer.name("image")
    stringAdapter.toJson(writer, value_.image)
    writer.endObject()
  }
}

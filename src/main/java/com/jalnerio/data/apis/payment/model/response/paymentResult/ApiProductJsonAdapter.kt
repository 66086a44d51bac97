/*
 * Converts between JSON objects and ApiProduct values with Moshi, using one reusable adapter per
 * value type held in fields. fromJson reads keys in any order into local nullable slots, then
 * builds the product, failing if a required key is absent or explicitly null; only color may be
 * missing or null. toJson writes all twelve keys back in a fixed order. Both directions rename
 * productUUID to the JSON key akeneoId. The options table and the when branches must stay in step,
 * because a key's position in the table picks the branch that handles it.
 */
package com.jalnerio.data.apis.payment.model.response.paymentResult

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiProductJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiProduct>() {
  /**
   * selectName returns a key's zero-based position in this list, so "akeneoId" gives 0 and "color"
   * gives 11. Reordering the list without renumbering the branches would store values in the wrong
   * fields.
   */
  private val options: Options = Options.of("akeneoId", "id", "title", "image",
      "grade", "gradeId", "gradeName", "listingId", "brand", "category", "model", "color")

  /**
   * This one string adapter serves every non-null string field, not just productUUID, whose name
   * is only passed along to the lookup.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "productUUID")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "grade")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "listingId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "color")

  override fun fromJson(reader: JsonReader): ApiProduct {
    reader.beginObject()
    // Each slot starts null, so a null after the loop means the key never appeared; if a key
    // repeats, its later value overwrites the earlier one.
    var productUUID: String? = null
    var id: String? = null
    var title: String? = null
    var image: String? = null
    var grade: Int? = null
    var gradeId: Int? = null
    var gradeName: String? = null
    var listingId: Long? = null
    var brand: String? = null
    var category: String? = null
    var model: String? = null
    var color: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a required key fails here rather than at construction, with an error
        // naming both the Kotlin field and the JSON key, here productUUID and akeneoId.
        0 -> productUUID = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("productUUID", "akeneoId", reader)
        1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        3 -> image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image",
            reader)
        4 -> grade = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("grade", "grade",
            reader)
        5 -> gradeId = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("gradeId", "gradeId", reader)
        6 -> gradeName = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("gradeName", "gradeName", reader)
        7 -> listingId = longAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("listingId", "listingId", reader)
        8 -> brand = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brand", "brand",
            reader)
        9 -> category = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("category", "category", reader)
        10 -> model = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("model", "model",
            reader)
        // Color goes through the nullable adapter, so an explicit null is stored without error,
        // and an absent color also stays null.
        11 -> color = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // -1 marks a key not in options; selectName leaves that name unread, so skipName must
          // run before skipValue discards its value, or the reader would fall out of step.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiProduct(
        productUUID = productUUID ?: throw Util.missingProperty("productUUID", "akeneoId", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        image = image ?: throw Util.missingProperty("image", "image", reader),
        grade = grade ?: throw Util.missingProperty("grade", "grade", reader),
        gradeId = gradeId ?: throw Util.missingProperty("gradeId", "gradeId", reader),
        gradeName = gradeName ?: throw Util.missingProperty("gradeName", "gradeName", reader),
        listingId = listingId ?: throw Util.missingProperty("listingId", "listingId", reader),
        brand = brand ?: throw Util.missingProperty("brand", "brand", reader),
        category = category ?: throw Util.missingProperty("category", "category", reader),
        model = model ?: throw Util.missingProperty("model", "model", reader),
        color = color
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiProduct?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("akeneoId")
    stringAdapter.toJson(writer, value_.productUUID)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("image")
    stringAdapter.toJson(writer, value_.image)
    writer.name("grade")
    intAdapter.toJson(writer, value_.grade)
    writer.name("gradeId")
    intAdapter.toJson(writer, value_.gradeId)
    writer.name("gradeName")
    stringAdapter.toJson(writer, value_.gradeName)
    writer.name("listingId")
    longAdapter.toJson(writer, value_.listingId)
    writer.name("brand")
    stringAdapter.toJson(writer, value_.brand)
    writer.name("category")
    stringAdapter.toJson(writer, value_.category)
    writer.name("model")
    stringAdapter.toJson(writer, value_.model)
    writer.name("color")
    nullableStringAdapter.toJson(writer, value_.color)
    writer.endObject()
  }

  /**
   * The capacity of 32 is the exact length of the result: 21 prefix characters, 10 for ApiProduct
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("ApiProduct").append(')')
      }
}

/*
 * Converts ApiFavoritesBackBoxObject to and from JSON using Moshi adapters for its price, listing
 * id and grade. fromJson accepts keys in any order and skips unknown ones, then builds the object.
 * price and listingId are required, while grade may be null or absent; there are no defaults, so
 * the constructor is always called directly.
 */
package com.jalnerio.data.apis.favorites.model

import com.jalnerio.data.apis.core.model.ApiGrade
import com.jalnerio.data.apis.core.model.ApiPrice
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ApiFavoritesBackBoxObjectJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiFavoritesBackBoxObject>() {
  /**
   * The indexes 0 to 2 that selectName returns follow this order and must match the when branches
   * below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("price", "listingId", "grade")

  private val priceAdapter: JsonAdapter<ApiPrice> = moshi.adapter(ApiPrice::class.java, emptySet(),
      "price")

  private val listingIdAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "listingId")

  /**
   * Declared with a nullable type, so a JSON null for grade is accepted and simply stored.
   */
  private val gradeAdapter: JsonAdapter<ApiGrade?> = moshi.adapter(ApiGrade::class.java, emptySet(),
      "grade")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ApiFavoritesBackBoxObject").append(')') }

  override fun fromJson(reader: JsonReader): ApiFavoritesBackBoxObject {
    var price: ApiPrice? = null
    var listingId: Long? = null
    var grade: ApiGrade? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit null for price or listingId fails immediately, while an absent key fails
        // only after the object is closed. A repeated key overwrites the earlier value.
        0 -> price = priceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
            reader)
        1 -> listingId = listingIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("listingId",
            "listingId", reader)
        2 -> grade = gradeAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return ApiFavoritesBackBoxObject(
        price = price ?: throw Util.missingProperty("price", "price", reader),
        listingId = listingId ?: throw Util.missingProperty("listingId", "listingId", reader),
        grade = grade
    )
  }

  /**
   * Writes the three keys in a fixed order. A null argument throws instead of writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value: ApiFavoritesBackBoxObject?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("price")
    priceAdapter.toJson(writer, value.price)
    writer.name("listingId")
    listingIdAdapter.toJson(writer, value.listingId)
    writer.name("grade")
    gradeAdapter.toJson(writer, value.grade)
    writer.endObject()
  }
}

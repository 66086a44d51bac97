/*
 * Converts ApiDealResult to and from a JSON object with nine keys. fromJson reads the keys in any
 * order into nullable locals, sends each value through the one adapter for its type and skips
 * unrecognised keys. It builds the result only after endObject, so all nine keys must be present
 * and non-null. toJson writes the keys in one fixed order, using backboxGrade for grade. The
 * nested price and grade objects are handled by their own adapters.
 */
package com.jalnerio.data.api.flashsales.model

import com.jalnerio.data.api.common.entities.ApiGrade
import com.jalnerio.data.api.common.entities.ApiPrice
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ApiDealResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiDealResult>() {
  /**
   * These positions are the indices fromJson switches on, from 0 for brand to 8 for backboxGrade.
   * Reordering this list without reordering the branches would put values into the wrong locals.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("brand", "discountRate", "image",
      "listingId", "price", "productId", "stock", "title", "backboxGrade")

  /**
   * Moshi looks adapters up by type and annotations, so this one String adapter serves brand,
   * discountRate, image and title. The brand name passed here does not restrict it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "brand")

  /**
   * Shared in the same way by listingId and productId.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "listingId")

  /**
   * Resolved from the same Moshi instance when this adapter is built, so nested price objects are
   * read and written by that adapter.
   */
  private val priceAdapter: JsonAdapter<ApiPrice> = moshi.adapter(ApiPrice::class.java,
      emptySet(), "price")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "stock")

  private val gradeAdapter: JsonAdapter<ApiGrade> = moshi.adapter(ApiGrade::class.java, emptySet(),
      "grade")

  override fun toString(): String = "GeneratedJsonAdapter(ApiDealResult)"

  override fun fromJson(reader: JsonReader): ApiDealResult {
    reader.beginObject()
    var brand: String? = null
    var discountRate: String? = null
    var image: String? = null
    var listingId: Long? = null
    var price: ApiPrice? = null
    var productId: Long? = null
    var stock: Int? = null
    var title: String? = null
    var grade: ApiGrade? = null
    while (reader.hasNext()) {
      // selectName matches the next key against options. A key such as "rating" returns -1 and is
      // dropped along with its value.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> brand = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brand", "brand",
            reader)
        1 -> discountRate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "discountRate", "discountRate", reader)
        2 -> image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image",
            reader)
        3 -> listingId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("listingId",
            "listingId", reader)
        4 -> price = priceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
            reader)
        5 -> productId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
            "productId", reader)
        6 -> stock = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stock", "stock",
            reader)
        7 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        // The error reports the property grade together with its JSON key, backboxGrade.
        8 -> grade = gradeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("grade",
            "backboxGrade", reader)
      }
    }
    reader.endObject()
    // Missing keys are checked in argument order, so an object lacking both image and title
    // reports image first.
    return ApiDealResult(
        brand ?: throw Util.missingProperty("brand", "brand", reader),
        discountRate ?: throw Util.missingProperty("discountRate", "discountRate", reader),
        image ?: throw Util.missingProperty("image", "image", reader),
        listingId ?: throw Util.missingProperty("listingId", "listingId", reader),
        price ?: throw Util.missingProperty("price", "price", reader),
        productId ?: throw Util.missingProperty("productId", "productId", reader),
        stock ?: throw Util.missingProperty("stock", "stock", reader),
        title ?: throw Util.missingProperty("title", "title", reader),
        grade ?: throw Util.missingProperty("grade", "backboxGrade", reader)
    )
  }

  /**
   * A null value throws instead of writing JSON null; wrapping the adapter with nullSafe() allows
   * it.
   */
  override fun toJson(writer: JsonWriter, value: ApiDealResult?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("brand")
    stringAdapter.toJson(writer, value.brand)
    writer.name("discountRate")
    stringAdapter.toJson(writer, value.discountRate)
    writer.name("image")
    stringAdapter.toJson(writer, value.image)
    writer.name("listingId")
    longAdapter.toJson(writer, value.listingId)
    writer.name("price")
    priceAdapter.toJson(writer, value.price)
    writer.name("productId")
    longAdapter.toJson(writer, value.productId)
    writer.name("stock")
    intAdapter.toJson(writer, value.stock)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("backboxGrade")
    gradeAdapter.toJson(writer, value.grade)
    writer.endObject()
  }
}

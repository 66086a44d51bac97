/*
 * Converts FavoriteParameters to and from JSON through Moshi. Keys are matched by index against a
 * fixed option list and unknown keys are skipped. All four properties are required, so there is no
 * default handling and the constructor is always called directly.
 */
package com.jalnerio.data.apis.favorites.model

import com.jalnerio.data.apis.core.model.ApiPrice
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class FavoriteParametersJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FavoriteParameters>() {
  /**
   * Index order here drives the when branches: 0 is productUuid, 1 gradeId, 2 price and 3
   * offerType.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("productUuid", "gradeId", "price",
      "offerType")

  private val productUUIDAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "productUUID")

  /**
   * Shared by gradeId and offerType, which are both plain Int fields.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "gradeId")

  private val priceAdapter: JsonAdapter<ApiPrice> = moshi.adapter(ApiPrice::class.java, emptySet(),
      "price")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("FavoriteParameters").append(')') }

  override fun fromJson(reader: JsonReader): FavoriteParameters {
    var productUUID: String? = null
    var gradeId: Int? = null
    var price: ApiPrice? = null
    // Unlike in ApiFavoriteResponse, offerType starts as null here, so an object without offerType
    // fails instead of getting a default.
    var offerType: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> productUUID = productUUIDAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productUUID",
            "productUuid", reader)
        1 -> gradeId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gradeId",
            "gradeId", reader)
        2 -> price = priceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
            reader)
        // A repeated key overwrites the earlier value, and a JSON null for any of the four keys
        // fails at once via unexpectedNull.
        3 -> offerType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offerType",
            "offerType", reader)
      }
    }
    reader.endObject()
    // A null left after the loop means the key never appeared. missingProperty reports it with
    // both the Kotlin name and the JSON name.
    return FavoriteParameters(
        productUUID = productUUID ?: throw Util.missingProperty("productUUID", "productUuid",
            reader),
        gradeId = gradeId ?: throw Util.missingProperty("gradeId", "gradeId", reader),
        price = price ?: throw Util.missingProperty("price", "price", reader),
        offerType = offerType ?: throw Util.missingProperty("offerType", "offerType", reader)
    )
  }

  /**
   * Emits the four keys in a fixed order, matching the names read by fromJson. Passing null throws
   * a NullPointerException.
   */
  override fun toJson(writer: JsonWriter, value: FavoriteParameters?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("productUuid")
    productUUIDAdapter.toJson(writer, value.productUUID)
    writer.name("gradeId")
    intAdapter.toJson(writer, value.gradeId)
    writer.name("price")
    priceAdapter.toJson(writer, value.price)
    writer.name("offerType")
    intAdapter.toJson(writer, value.offerType)
    writer.endObject()
  }
}

/*
 * Converts ApiCardDetailsResponse to and from a JSON object with one "brands" array, and hands the
 * array to the adapter Moshi supplies for List<Brand>. Reading skips other keys, closes the object
 * and then rejects a null or absent "brands". Writing always emits that one key.
 */
package com.jalnerio.data.apis.payment.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ApiCardDetailsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiCardDetailsResponse>() {
  /**
   * The position of a name in this list is the number selectName returns, and unknown keys give
   * -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("brands")

  private val brandsAdapter: JsonAdapter<List<ApiCardDetailsResponse.Brand>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ApiCardDetailsResponse.Brand::class.java), emptySet(), "brands")

  override fun fromJson(reader: JsonReader): ApiCardDetailsResponse? {
    var brands: List<ApiCardDetailsResponse.Brand>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated "brands" key overwrites the earlier list, and an explicit JSON null throws at
        // once instead of leaving the field unset.
        0 -> brands = brandsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brands",
            "brands",  reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiCardDetailsResponse(
        brands = brands ?: throw Util.missingProperty("brands", "brands", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ApiCardDetailsResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("brands")
    brandsAdapter.toJson(writer, value.brands)
    writer.endObject()
  }

  /**
   * The capacity of 44 equals the label length: 21 + 22 + 1 characters.
   */
  override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(").append("ApiCardDetailsResponse").append(')')
  }
}

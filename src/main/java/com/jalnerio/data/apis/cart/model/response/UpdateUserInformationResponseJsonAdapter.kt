/*
 * Reads and writes UpdateUserInformationResponse with one Moshi string adapter. It needs no mask
 * or cached constructor because its only property has no default.
 */
package com.jalnerio.data.apis.cart.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UpdateUserInformationResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdateUserInformationResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("customerAddressId")

  private val customerAddressIdAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "customerAddressId")

  override fun fromJson(reader: JsonReader): UpdateUserInformationResponse {
    var customerAddressId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Neither a JSON null nor an absent key is an error here; both leave the id null.
        0 -> customerAddressId = customerAddressIdAdapter.fromJson(reader)
        -1 -> {
          // Any key other than customerAddressId is skipped whole, including its value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UpdateUserInformationResponse(
        customerAddressId = customerAddressId
    )
  }

  override fun toJson(writer: JsonWriter, value: UpdateUserInformationResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The key is written even when the id is null.
    writer.name("customerAddressId")
    customerAddressIdAdapter.toJson(writer, value.customerAddressId)
    writer.endObject()
  }

  /**
   * 51 is the exact length of the result: 21 for the prefix, 29 for the class name and one for the
   * parenthesis.
   */
  override fun toString(): String = buildString(51) {
    append("GeneratedJsonAdapter(").append("UpdateUserInformationResponse").append(')')
  }
}

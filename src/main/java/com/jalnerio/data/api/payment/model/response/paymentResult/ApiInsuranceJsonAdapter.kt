/*
 * Maps ApiInsurance to and from JSON, requiring duration and leaving price optional. fromJson
 * keeps duration in a nullable local so it can tell a missing key from a value that was read. It
 * builds ApiInsurance only after the whole object has been consumed.
 */
package com.jalnerio.data.api.payment.model.response.paymentResult

import com.jalnerio.data.api.common.entities.ApiPrice
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ApiInsuranceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiInsurance>() {
  private val options: JsonReader.Options = JsonReader.Options.of("duration", "price")

  private val durationAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "duration")

  private val priceAdapter: JsonAdapter<ApiPrice?> =
      moshi.adapter(ApiPrice::class.java, emptySet(), "price")

  override fun fromJson(reader: JsonReader): ApiInsurance {
    var _reader_duration: Int? = null
    var _reader_price: ApiPrice? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for duration fails here at once, before the rest of the object is
        // read.
        0 -> _reader_duration = durationAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("duration", "duration", reader)
        1 -> _reader_price = priceAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the duration key never appeared, the local is still null and missingProperty fails the
    // read; for example {"price": null} on its own throws here.
    return ApiInsurance(
        duration = _reader_duration ?: throw Util.missingProperty("duration", "duration", reader),
        price = _reader_price
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiInsurance?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("duration")
    durationAdapter.toJson(writer, value_.duration)
    writer.name("price")
    priceAdapter.toJson(writer, value_.price)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ApiInsurance").append(')') }
}

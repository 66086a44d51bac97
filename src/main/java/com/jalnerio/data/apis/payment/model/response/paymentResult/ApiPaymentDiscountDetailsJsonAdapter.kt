/*
 * Reads and writes ApiPaymentDiscountDetails as a JSON object with a single optional "token" key,
 * delegating the string itself to Moshi's String adapter.
 */
package com.jalnerio.data.apis.payment.model.response.paymentResult

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ApiPaymentDiscountDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiPaymentDiscountDetails>() {
  private val options: JsonReader.Options = JsonReader.Options.of("token")

  private val tokenAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
      "token")

  /**
   * An absent or null token yields a null token, and an absent key never raises an error. Unknown
   * keys are skipped, and a repeated token key keeps its last value.
   */
  override fun fromJson(reader: JsonReader): ApiPaymentDiscountDetails {
    var token: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> token = tokenAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiPaymentDiscountDetails(
        token = token
    )
  }

  /**
   * The token name is always written. Whether a null token actually appears in the output depends
   * on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: ApiPaymentDiscountDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    tokenAdapter.toJson(writer, value_.token)
    writer.endObject()
  }

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ApiPaymentDiscountDetails").append(')')
  }
}

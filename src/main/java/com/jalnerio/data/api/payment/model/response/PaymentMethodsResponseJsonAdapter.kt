/*
 * Reads and writes a JSON object whose only recognised member is "results", an array that a list
 * adapter from the supplied Moshi instance turns into PaymentMethod values. fromJson scans the
 * object's members, keeps the last "results" value and skips every other name, then builds
 * PaymentMethodsResponse. toJson writes that single member back.
 */
package com.jalnerio.data.api.payment.model.response

import com.jalnerio.data.api.payment.model.response.entities.PaymentMethod
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class PaymentMethodsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PaymentMethodsResponse>() {

  /**
   * selectName returns 0 for "results" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("results")

  @Suppress("UNCHECKED_CAST")
  private val resultsAdapter: JsonAdapter<List<PaymentMethod>> = moshi.adapter(
      Types.newParameterizedType(List::class.java, PaymentMethod::class.java),
      emptySet(), "results")

  override fun fromJson(reader: JsonReader): PaymentMethodsResponse {
    var results: List<PaymentMethod>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for results throws here instead of being stored, so a null array
        // and a missing array both end in an exception.
        0 -> results = resultsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("results",
            "results", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PaymentMethodsResponse(
        results = results ?: throw Util.missingProperty("results", "results", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PaymentMethodsResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("results")
    resultsAdapter.toJson(writer, value.results)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(PaymentMethodsResponse)"
}

/*
 * Converts the payment-methods response between JSON and ApiPaymentMethodsResponse, with "results"
 * as its only field. fromJson reads that key through a list adapter that delegates each element to
 * ApiPaymentMethod's adapter, and it skips every other key. Since the field has no default, the
 * constructor is called directly, with no bit mask.
 */
package com.jalnerio.data.apis.payment.model.response

import com.jalnerio.data.apis.payment.model.response.entities.ApiPaymentMethod
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ApiPaymentMethodsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiPaymentMethodsResponse>() {
  /**
   * selectName returns 0 only for "results" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("results")

  private val listOfPaymentMethodAdapter: JsonAdapter<List<ApiPaymentMethod>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiPaymentMethod::class.java),
      emptySet(), "results")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ApiPaymentMethodsResponse").append(')') }

  override fun fromJson(reader: JsonReader): ApiPaymentMethodsResponse {
    var results: List<ApiPaymentMethod>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for results throws instead of producing a null list; an empty array is
        // accepted and decodes to an empty list.
        0 ->
            results = listOfPaymentMethodAdapter.fromJson(reader) ?: throw Util.unexpectedNull("results",
                "results", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, results is still null here and missingProperty throws, which
    // distinguishes an absent key from a null one.
    return ApiPaymentMethodsResponse(
        results = results ?: throw Util.missingProperty("results", "results", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiPaymentMethodsResponse?) {
    // As in the other adapters, a null value is rejected, and nullSafe must wrap this adapter to
    // write nulls.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("results")
    listOfPaymentMethodAdapter.toJson(writer, value_.results)
    writer.endObject()
  }
}

/*
 * Converts ApiPaymentGarbage to and from a JSON object with two integer members, and one Int
 * adapter serves both. fromJson fills nullable locals while it scans, so a missing member stays
 * distinct from zero. It then throws if either member is absent.
 */
package com.jalnerio.data.api.payment.model.response.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ApiPaymentGarbageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiPaymentGarbage>() {

  /**
   * The order fixes the indexes: garbage is 0 and garbageTotal is 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("garbage", "garbageTotal")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "garbage")

  override fun fromJson(reader: JsonReader): ApiPaymentGarbage {
    var garbage: Int? = null
    var garbageTotal: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for an integer member throws at once instead of leaving the local unset, and
        // a repeated member overwrites the earlier value.
        0 -> garbage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("garbage",
            "garbage", reader)

        1 -> garbageTotal = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("garbageTotal",
            "garbageTotal", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"garbage": 3} gets through the loop but fails here with a missing-property
    // error for garbageTotal.
    return ApiPaymentGarbage(
        garbage = garbage ?: throw Util.missingProperty("garbage", "garbage", reader),
        garbageTotal = garbageTotal ?: throw Util.missingProperty("garbageTotal", "garbageTotal",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ApiPaymentGarbage?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("garbage")
    intAdapter.toJson(writer, value.garbage)
    writer.name("garbageTotal")
    intAdapter.toJson(writer, value.garbageTotal)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ApiPaymentGarbage)"
}

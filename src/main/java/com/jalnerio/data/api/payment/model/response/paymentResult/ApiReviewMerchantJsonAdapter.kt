/*
 * Maps JSON objects with keys reviewsCount and averageRate to ApiReviewMerchant and back. fromJson
 * fills two nullable locals while scanning keys, skips anything else and builds the value after
 * the object closes, throwing if either field is missing or null. For example,
 * {"reviewsCount":12,"averageRate":4.5,"x":0} yields ApiReviewMerchant(12, 4.5).
 */
package com.jalnerio.data.api.payment.model.response.paymentResult

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

public class ApiReviewMerchantJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiReviewMerchant>() {
  /**
   * Index 0 selects reviewsCount and index 1 selects averageRate in the when below, so this order
   * must match those branches.
   */
  public val options: JsonReader.Options = JsonReader.Options.of("reviewsCount", "averageRate")

  public val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "reviewsCount")

  public val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "averageRate")

  public override fun fromJson(reader: JsonReader): ApiReviewMerchant {
    reader.beginObject()
    // A null local after the loop means its key never appeared; if a key appears twice, the last
    // value wins.
    var reviewsCount: Int? = null
    var averageRate: Double? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null from the Int adapter is rejected immediately, because reviewsCount is non-null.
        0 -> reviewsCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reviewsCount",
            "reviewsCount", reader)

        1 -> averageRate = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("averageRate",
            "averageRate", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unknown key is consumed together with its value, including any nested object or
          // array.
          reader.skipValue()
        }
      }
    }
    // The object must be fully closed before the missing-field checks run, so each failure is
    // reported after every key has been read.
    reader.endObject()
    return ApiReviewMerchant(
        reviewsCount = reviewsCount ?: throw Util.missingProperty("reviewsCount", "reviewsCount",
            reader),
        averageRate = averageRate ?: throw Util.missingProperty("averageRate", "averageRate",
            reader)
    )
  }

  /**
   * Null input throws instead of producing JSON null; nullSafe() is the wrapper that allows null.
   */
  public override fun toJson(writer: JsonWriter, value_: ApiReviewMerchant?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reviewsCount")
    intAdapter.toJson(writer, value_.reviewsCount)
    writer.name("averageRate")
    doubleAdapter.toJson(writer, value_.averageRate)
    writer.endObject()
  }

  /**
   * The capacity of 41 exceeds the 39 characters of "GeneratedJsonAdapter(ApiReviewMerchant)".
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ApiReviewMerchant").append(')') }
}

/*
 * Reads and writes ApiReviewMerchant as a two-key JSON object through Moshi. fromJson accepts the
 * keys in any order and skips unknown ones. It throws if either key is absent or null. toJson
 * writes reviewsCount first, then averageRate.
 */
package com.jalnerio.data.apis.payment.model.response.paymentResult

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiReviewMerchantJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiReviewMerchant>() {
  private val options: Options = Options.of("reviewsCount", "averageRate")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "reviewsCount")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "averageRate")

  /**
   * Both slots start null, so a null after the loop means the key never appeared; a repeated key
   * overwrites its earlier value.
   */
  override fun fromJson(reader: JsonReader): ApiReviewMerchant {
    reader.beginObject()
    var reviewsCount: Int? = null
    var averageRate: Double? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> reviewsCount = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("reviewsCount", "reviewsCount", reader)
        1 -> averageRate = doubleAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("averageRate", "averageRate", reader)
        -1 -> {
          // selectName leaves an unknown key's name unread, so the name is skipped before its
          // value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each missingProperty error names both the Kotlin property and the JSON key, which match
    // here; it is thrown only after the whole object has been consumed.
    return ApiReviewMerchant(
        reviewsCount = reviewsCount ?: throw Util.missingProperty("reviewsCount", "reviewsCount",
            reader),
        averageRate = averageRate ?: throw Util.missingProperty("averageRate", "averageRate",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiReviewMerchant?) {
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
   * The capacity of 39 matches the result's length: 21 prefix characters, 17 for ApiReviewMerchant
   * and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ApiReviewMerchant").append(')') }
}

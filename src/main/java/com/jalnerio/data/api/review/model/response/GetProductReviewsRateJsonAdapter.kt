/*
 * Reads and writes GetProductReviewsRate as a JSON object with averageRate and reviewsCount. The
 * class declares no defaults, so fromJson needs no presence mask or reflective constructor. It
 * keeps nullable locals instead and throws after the object ends if either one is still null.
 * toJson writes both properties in a fixed order.
 */
package com.jalnerio.data.api.review.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for class [GetProductReviewsRate].
 */
@Suppress(names = ["ArrayInDataClass", "RedundantVisibilityModifier"])
public class GetProductReviewsRateJsonAdapter(moshi: Moshi) : JsonAdapter<GetProductReviewsRate>() {
  private val options: JsonReader.Options = JsonReader.Options.of("averageRate", "reviewsCount")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "averageRate")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "reviewsCount")

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter").append('(').append("GetProductReviewsRate").append(')')
  }

  public override fun fromJson(reader: JsonReader): GetProductReviewsRate {
    // Null here means the property has not been seen yet; the check after endObject turns it into
    // a missing-property error.
    var averageRate: Double? = null
    var reviewsCount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null value throws unexpectedNull, which is a different error from the
        // missingProperty raised when the name never appears; a repeated name simply overwrites
        // the earlier value.
        0 -> averageRate = doubleAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("averageRate", "averageRate", reader)
        1 -> reviewsCount = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("reviewsCount", "reviewsCount", reader)
      }
    }
    reader.endObject()
    // For example, {"averageRate": 4.5} leaves reviewsCount null, so missingProperty is thrown for
    // reviewsCount.
    return GetProductReviewsRate(
        averageRate = averageRate ?: throw Util.missingProperty("averageRate", "averageRate",
            reader),
        reviewsCount = reviewsCount ?: throw Util.missingProperty("reviewsCount", "reviewsCount",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GetProductReviewsRate?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("averageRate")
    doubleAdapter.toJson(writer, value_.averageRate)
    writer.name("reviewsCount")
    intAdapter.toJson(writer, value_.reviewsCount)
    writer.endObject()
  }
}

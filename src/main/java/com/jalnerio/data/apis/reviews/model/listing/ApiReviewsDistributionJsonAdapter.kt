/*
 * Converts ApiReviewsDistribution to and from a JSON object keyed range and value. The nested
 * range object is handled by the adapter Moshi returns for ApiReviewsDistributionRange, so that
 * adapter's own rules apply inside it. Both keys must be present and non-null when reading, and
 * both are always written.
 */
package com.jalnerio.data.apis.reviews.model.listing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * @see ApiReviewsDistribution
 */
public class ApiReviewsDistributionJsonAdapter(moshi: Moshi) :
  JsonAdapter<ApiReviewsDistribution>() {
  private val options: JsonReader.Options = JsonReader.Options.of("range", "value")

  private val rangeAdapter: JsonAdapter<ApiReviewsDistributionRange> = moshi.adapter(ApiReviewsDistributionRange::class.java, emptySet(), "range")

  private val valueAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "value")

  public override fun fromJson(reader: JsonReader): ApiReviewsDistribution {
    var range: ApiReviewsDistributionRange? = null
    var value_: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> range = rangeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("range", "range", reader)
        1 -> value_ = valueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName must come before skipValue so that the reader moves past the unknown key and
          // its whole value, nested objects included.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys throw here, after the whole object has been consumed, so an order such as value
    // then range is accepted.
    return ApiReviewsDistribution(
        range = range ?: throw Util.missingProperty("range", "range", reader),
        value = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ApiReviewsDistribution?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("range")
    rangeAdapter.toJson(writer, value_.range)
    writer.name("value")
    valueAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

  /**
   * 44 is the exact length of GeneratedJsonAdapter(ApiReviewsDistribution): 21 + 22 + 1.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ApiReviewsDistribution").append(')') }
}

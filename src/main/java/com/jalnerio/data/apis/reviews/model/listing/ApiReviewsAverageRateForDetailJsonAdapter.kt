/*
 * Converts ApiReviewsAverageRateForDetail to and from a JSON object keyed identifier and
 * averageRate. fromJson reads the keys in any order into nullable locals and builds the object
 * only after endObject, and toJson always writes both keys in declaration order. The field values
 * go through adapters fetched from the Moshi instance once, at construction.
 */
package com.jalnerio.data.apis.reviews.model.listing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import app.json.factory.ReviewCategory

/**
 * @see ApiReviewsAverageRateForDetail
 */
public class ApiReviewsAverageRateForDetailJsonAdapter(moshi: Moshi) :
  JsonAdapter<ApiReviewsAverageRateForDetail>() {
  /**
   * The indexes match the when branches in fromJson: 0 is identifier and 1 is averageRate.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("identifier", "averageRate")

  private val identifierAdapter: JsonAdapter<ReviewCategory> =
      moshi.adapter(ReviewCategory::class.java, emptySet(), "identifier")

  private val averageRateAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.java, emptySet(), "averageRate")

  public override fun fromJson(reader: JsonReader): ApiReviewsAverageRateForDetail {
    var identifier: ReviewCategory? = null
    var averageRate: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here, while a repeated key simply overwrites the earlier
        // value.
        0 -> identifier = identifierAdapter.fromJson(reader) ?: throw Util.unexpectedNull("identifier", "identifier", reader)
        1 -> averageRate = averageRateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("averageRate", "averageRate", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the object fails here with the JSON path, so no default is ever
    // substituted.
    return ApiReviewsAverageRateForDetail(
        identifier = identifier ?: throw Util.missingProperty("identifier", "identifier", reader),
        averageRate = averageRate ?: throw Util.missingProperty("averageRate", "averageRate",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ApiReviewsAverageRateForDetail?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("identifier")
    identifierAdapter.toJson(writer, value_.identifier)
    writer.name("averageRate")
    averageRateAdapter.toJson(writer, value_.averageRate)
    writer.endObject()
  }

  /**
   * Capacity 52 is exactly the length of GeneratedJsonAdapter(ApiReviewsAverageRateForDetail): 21
   * + 30 + 1.
   */
  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("ApiReviewsAverageRateForDetail").append(')') }
}

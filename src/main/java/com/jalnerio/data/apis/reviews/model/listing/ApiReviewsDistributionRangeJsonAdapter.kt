/*
 * Converts ApiReviewsDistributionRange to and from JSON, where the property type travels under the
 * key label. fromJson collects the three keys in any order and skips unknown ones. All three must
 * be present and non-null before the object is constructed. toJson writes label, min and max in
 * that fixed order.
 */
package com.jalnerio.data.apis.reviews.model.listing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import app.json.factory.RatingRange

/**
 * @see ApiReviewsDistributionRange
 */
public class ApiReviewsDistributionRangeJsonAdapter(moshi: Moshi) :
  JsonAdapter<ApiReviewsDistributionRange>() {
  /**
   * Index 0 is label, which fills the type property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("label", "min", "max")

  private val labelAdapter: JsonAdapter<RatingRange> =
      moshi.adapter(RatingRange::class.java, emptySet(), "type")

  /**
   * Shared by min and max, since both are plain Float values.
   */
  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(), "min")

  public override fun fromJson(reader: JsonReader): ApiReviewsDistributionRange {
    var type: RatingRange? = null
    var min: Float? = null
    var max: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Errors name both the property type and the JSON key label so that either side can be
        // traced.
        0 -> type = labelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "label",
            reader)
        1 -> min = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("min", "min", reader)
        // The bounds are read independently, and nothing here compares min with max.
        2 -> max = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("max", "max", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiReviewsDistributionRange(
        type = type ?: throw Util.missingProperty("type", "label", reader),
        min = min ?: throw Util.missingProperty("min", "min", reader),
        max = max ?: throw Util.missingProperty("max", "max", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ApiReviewsDistributionRange?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    labelAdapter.toJson(writer, value_.type)
    writer.name("min")
    floatAdapter.toJson(writer, value_.min)
    writer.name("max")
    floatAdapter.toJson(writer, value_.max)
    writer.endObject()
  }

  /**
   * 49 equals the length of GeneratedJsonAdapter(ApiReviewsDistributionRange): 21 + 27 + 1.
   */
  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("ApiReviewsDistributionRange").append(')') }
}

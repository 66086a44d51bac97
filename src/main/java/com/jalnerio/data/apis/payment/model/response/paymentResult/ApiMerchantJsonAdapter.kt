/*
 * Converts ApiMerchant to and from a JSON object with the keys id, name, shopUrl and reviews,
 * using Moshi. fromJson collects each known key into a local variable and skips unknown keys. It
 * builds the merchant only after the object closes. toJson writes the four keys in a fixed order
 * through the same delegate adapters.
 */
package com.jalnerio.data.apis.payment.model.response.paymentResult

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class ApiMerchantJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiMerchant>() {
  /**
   * Positions in this list are the indices that selectName returns and that the when branches in
   * fromJson match, so reordering it means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "shopUrl", "reviews")

  /**
   * One String adapter serves id, name and shopUrl.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  private val reviewsAdapter: JsonAdapter<ApiReviewMerchant> =
      moshi.adapter<ApiReviewMerchant>(ApiReviewMerchant::class.java, emptySet(), "reviews")

  public override fun fromJson(reader: JsonReader): ApiMerchant {
    var id: String? = null
    var name: String? = null
    var shopUrl: String? = null
    var reviews: ApiReviewMerchant? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key present with a JSON null value fails here with unexpectedNull. A repeated key
        // simply overwrites the earlier value.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        2 -> shopUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shopUrl", "shopUrl",
            reader)
        3 -> reviews = reviewsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reviews", "reviews",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, which surfaces here as missingProperty, so
    // all four keys are required.
    return ApiMerchant(
      id = id ?: throw Util.missingProperty("id", "id", reader),
      name = name ?: throw Util.missingProperty("name", "name", reader),
      shopUrl = shopUrl ?: throw Util.missingProperty("shopUrl", "shopUrl", reader),
      reviews = reviews ?: throw Util.missingProperty("reviews", "reviews", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ApiMerchant?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("shopUrl")
    stringAdapter.toJson(writer, value_.shopUrl)
    writer.name("reviews")
    reviewsAdapter.toJson(writer, value_.reviews)
    writer.endObject()
  }

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ApiMerchant").append(')') }
}

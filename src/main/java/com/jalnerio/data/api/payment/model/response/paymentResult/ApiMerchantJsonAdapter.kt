/*
 * Converts ApiMerchant to and from a JSON object and requires all four properties. fromJson scans
 * the object's names once and stores each value in a nullable local. An explicit null throws as
 * soon as it is read, and a key that never appeared throws when the object is built after
 * endObject. This adapter and its model are public, while the other adapters in this package are
 * internal.
 */
package com.jalnerio.data.api.payment.model.response.paymentResult

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiMerchantJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiMerchant>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "shopUrl", "reviews")

  private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  /**
   * nameAdapter is the only String adapter and serves both name and shopUrl.
   */
  private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val reviewsAdapter: JsonAdapter<ApiReviewMerchant> =
      moshi.adapter(ApiReviewMerchant::class.java, emptySet(), "reviews")

  override fun fromJson(reader: JsonReader): ApiMerchant {
    var _reader_id: Long? = null
    var _reader_name: String? = null
    var _reader_shopUrl: String? = null
    var _reader_reviews: ApiReviewMerchant? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // selectName maps id, name, shopUrl and reviews to 0 through 3 by their position in
        // options, and a later duplicate key overwrites the earlier value.
        0 -> _reader_id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> _reader_name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> _reader_shopUrl = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shopUrl",
            "shopUrl", reader)
        3 -> _reader_reviews = reviewsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("reviews", "reviews", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"id":1,"name":"A","shopUrl":"u"} reaches this point with reviews still null
    // and fails with missingProperty for reviews.
    return ApiMerchant(
        id = _reader_id ?: throw Util.missingProperty("id", "id", reader),
        name = _reader_name ?: throw Util.missingProperty("name", "name", reader),
        shopUrl = _reader_shopUrl ?: throw Util.missingProperty("shopUrl", "shopUrl", reader),
        reviews = _reader_reviews ?: throw Util.missingProperty("reviews", "reviews", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiMerchant?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("name")
    nameAdapter.toJson(writer, value_.name)
    writer.name("shopUrl")
    nameAdapter.toJson(writer, value_.shopUrl)
    writer.name("reviews")
    reviewsAdapter.toJson(writer, value_.reviews)
    writer.endObject()
  }

  /**
   * The builder capacity only sets a starting size; the result is a fixed label naming this
   * adapter's type.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ApiMerchant").append(')') }
}

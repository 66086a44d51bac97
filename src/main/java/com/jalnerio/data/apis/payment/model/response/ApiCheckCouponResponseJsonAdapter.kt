/*
 * Parses and writes ApiCheckCouponResponse as a JSON object with the keys "promotionId",
 * "couponAmount" and "priceWithPromotion". Each key is read into a nullable local, and all three
 * are checked after the object ends. The keys may therefore come in any order, but none may be
 * missing or null. Writing emits the three keys in that fixed order, using a String adapter and
 * one shared ApiPrice adapter.
 */
package com.jalnerio.data.apis.payment.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.jalnerio.data.apis.core.model.ApiPrice

class ApiCheckCouponResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiCheckCouponResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("promotionId", "couponAmount",
      "priceWithPromotion")

  private val promotionIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "promotionId")

  /**
   * One ApiPrice adapter serves both price fields, since they share a type and have no qualifier
   * annotations.
   */
  private val apiPriceAdapter: JsonAdapter<ApiPrice> =
      moshi.adapter(ApiPrice::class.java, emptySet(), "couponAmount")

  override fun fromJson(reader: JsonReader): ApiCheckCouponResponse? {
    var promotionId: String? = null
    var couponAmount: ApiPrice? = null
    var priceWithPromotion: ApiPrice? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indexes 0, 1 and 2 follow the order of the options list; for example, the key
      // "priceWithPromotion" selects 2 and fills priceWithPromotion.
      when (reader.selectName(options)) {
        0 -> promotionId = promotionIdAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("promotionId", "promotionId", reader)
        1 -> couponAmount = apiPriceAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("couponAmount", "couponAmount", reader)
        2 -> priceWithPromotion = apiPriceAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("priceWithPromotion", "priceWithPromotion", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in constructor argument order, so when several keys are absent the error
    // names promotionId first, then couponAmount.
    return ApiCheckCouponResponse(
        promotionId = promotionId ?: throw Util.missingProperty("promotionId", "promotionId",
            reader),
        couponAmount = couponAmount ?: throw Util.missingProperty("couponAmount", "couponAmount",
            reader),
        priceWithPromotion = priceWithPromotion ?: throw
            Util.missingProperty("priceWithPromotion", "priceWithPromotion", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ApiCheckCouponResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("promotionId")
    promotionIdAdapter.toJson(writer, value.promotionId)
    writer.name("couponAmount")
    apiPriceAdapter.toJson(writer, value.couponAmount)
    writer.name("priceWithPromotion")
    apiPriceAdapter.toJson(writer, value.priceWithPromotion)
    writer.endObject()
  }

  /**
   * 44 = 21 + 22 + 1 label characters.
   */
  override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(").append("ApiCheckCouponResponse").append(')')
  }
}

/*
 * Holds a successful coupon check: the promotion id, the coupon amount and the price with
 * promotion, all required, with both prices as ApiPrice.
 */
package com.jalnerio.data.api.payment.model.response

import com.jalnerio.data.api.common.entities.ApiPrice
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class CheckCouponResponseApi(
    @Json(name = "promotionId")
    val promotionId: String,
    @Json(name = "couponAmount")
    val couponAmount: ApiPrice,
    @Json(name = "priceWithPromotion")
    val priceWithPromotion: ApiPrice

)

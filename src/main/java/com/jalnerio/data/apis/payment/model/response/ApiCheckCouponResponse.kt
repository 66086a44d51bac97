/*
 * Carries a coupon check result: a promotion id and two ApiPrice amounts, the coupon's value and
 * the price after applying it, all required.
 */
package com.jalnerio.data.apis.payment.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.jalnerio.data.apis.core.model.ApiPrice

@JsonClass(generateAdapter = true)
data class ApiCheckCouponResponse(
    @Json(name = "promotionId") val promotionId: String,
    @Json(name = "couponAmount") val couponAmount: ApiPrice,
    @Json(name = "priceWithPromotion") val priceWithPromotion: ApiPrice
)

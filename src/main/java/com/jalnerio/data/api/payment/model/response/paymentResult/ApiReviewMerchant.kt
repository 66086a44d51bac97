/*
 * Holds an Int count and a Double rate under reviewsCount and averageRate; Moshi serializes it
 * with ApiReviewMerchantJsonAdapter.
 */
package com.jalnerio.data.api.payment.model.response.paymentResult

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ApiReviewMerchant(
    @Json(name = "reviewsCount")
    val reviewsCount: Int,
    @Json(name = "averageRate")
    val averageRate: Double
)

/*
 * Pairs a required integer review count with a required average rate, each read from the JSON key
 * of the same name.
 */
package com.jalnerio.data.apis.payment.model.response.paymentResult

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiReviewMerchant(
  @Json(name = "reviewsCount") val reviewsCount: Int,
  @Json(name = "averageRate") val averageRate: Double,
)

/*
 * Merchant details in a payment result; id, name, shopUrl and reviews must all be present and
 * non-null to decode.
 */
package com.jalnerio.data.api.payment.model.response.paymentResult

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiMerchant(
    @Json(name = "id")
    val id: Long,
    @Json(name = "name")
    val name: String,
    @Json(name = "shopUrl")
    val shopUrl: String,
    @Json(name = "reviews")
    val reviews: ApiReviewMerchant
)

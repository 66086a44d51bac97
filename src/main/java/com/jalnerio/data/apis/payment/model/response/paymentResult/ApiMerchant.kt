/*
 * Describes the merchant in a payment result: string id, name and shopUrl, plus its reviews as
 * ApiReviewMerchant, all required.
 */
package com.jalnerio.data.apis.payment.model.response.paymentResult

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiMerchant(
    @Json(name = "id")
    val id: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "shopUrl")
    val shopUrl: String,
    @Json(name = "reviews")
    val reviews: ApiReviewMerchant
)

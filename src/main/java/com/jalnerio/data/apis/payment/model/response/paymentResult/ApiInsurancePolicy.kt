/*
 * Describes one insurance policy offered with a payment result: id, partner name, offer title,
 * price and a monthly flag, all required and non-null in Kotlin.
 */
package com.jalnerio.data.apis.payment.model.response.paymentResult

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import com.jalnerio.data.apis.core.model.ApiPrice

@JsonClass(generateAdapter = true)
data class ApiInsurancePolicy(
    @Json(name = "id")
    val id: Long,
    @Json(name = "partnerName")
    val partnerName: String,
    @Json(name = "offerTitle")
    val offerTitle: String,
    @Json(name = "price")
    val price: ApiPrice,
    @Json(name = "isMonthly")
    val isMonthly: Boolean
)

/*
 * Wire model for one insurance policy offer; all four properties are non-null, so a policy missing
 * any of them cannot be decoded.
 */
package com.jalnerio.data.api.payment.model.response.paymentResult

import com.jalnerio.data.api.common.entities.ApiPrice
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ApiInsurancePolicy(
    @Json(name = "id")
    val id: Long,
    @Json(name = "partnerName")
    val partnerName: String,
    @Json(name = "offerTitle")
    val offerTitle: String,
    @Json(name = "price")
    val price: ApiPrice
)

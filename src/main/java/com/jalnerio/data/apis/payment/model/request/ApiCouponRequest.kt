/*
 * Request body holding a single required coupon token, sent as "token".
 */
package com.jalnerio.data.apis.payment.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiCouponRequest(
    @Json(name = "token")
    val token: String,
)

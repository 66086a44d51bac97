/*
 * Holds the single error message string returned when a coupon check fails.
 */
package com.jalnerio.data.apis.payment.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiCheckCouponErrorResponse(
    @Json(name = "errorMessage") val errorMessage: String
)

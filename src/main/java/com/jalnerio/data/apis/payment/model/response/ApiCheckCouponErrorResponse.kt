package com.jalnerio.data.apis.payment.model.response

import moshi.Json
import moshi.JsonClass

/**
 * The coupon error body has only errorMessage, which must be present and non-null.
 */
@JsonClass(generateAdapter = true)
data class ApiCheckCouponErrorResponse(
    @Json(name = "errorMessage") val errorMessage: String
)

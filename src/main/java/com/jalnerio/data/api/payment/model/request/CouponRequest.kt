/*
 * Carries a single token string, serialized under the JSON key token.
 */
package com.jalnerio.data.api.payment.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CouponRequest(@Json(name = "token") val token: String)

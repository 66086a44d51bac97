/*
 * Wraps the promo code returned under the generatedPromoCode key; the field is required.
 */
package com.jalnerio.data.apis.refer.friend.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiGeneratePromoCodeResponse(
    @Json(name = "generatedPromoCode") val generatedPromoCode: APIPromoCode,
)

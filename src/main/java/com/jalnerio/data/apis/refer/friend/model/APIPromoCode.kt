/*
 * Holds one promo code as read from JSON: its code text, the credit it carries and its state, all
 * required.
 */
package com.jalnerio.data.apis.refer.friend.model

import com.jalnerio.data.apis.core.model.ApiPrice
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIPromoCode(
    @Json(name = "credit") val credit: ApiPrice,
    @Json(name = "promoCode") val promoCode: String,
    @Json(name = "state") val state: APIPromoCodeState,
)

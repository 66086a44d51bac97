/*
 * Holds a promo code's status and its date; the JSON key date fills the expiryDate property.
 */
package com.jalnerio.data.apis.refer.friend.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date
import promocode.PromoCodeStatus

@JsonClass(generateAdapter = true)
data class APIPromoCodeState(
    @Json(name = "status") val status: PromoCodeStatus,
    @Json(name = "date") val expiryDate: Date,
)

/*
 * Wraps the promo code list. A missing key yields an empty list, while an explicit JSON null stays
 * null.
 */
package com.jalnerio.data.apis.product.model.response

import com.jalnerio.data.apis.core.model.product.ApiPartnerPromoCode
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiProductIncludedServiceOffers(
    @Json(name = "partnerPromoCodes")
    val partnerPromoCodes: List<ApiPartnerPromoCode>? = emptyList(),
)

/*
 * Carries an optional partner promo code id and partner name read from JSON, both defaulting to
 * null.
 */
package com.jalnerio.data.apis.core.model.product

import app.mapper.DomainMappable
import app.legal.mapping.VisibilityType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.bellatix.PartnerPromoCode

@JsonClass(generateAdapter = true)
public data class ApiPartnerPromoCode(
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "partnerName")
    val partnerName: VisibilityType? = null,
) : DomainMappable<PartnerPromoCode?> {
    /**
     * Yields a PartnerPromoCode only when both fields are present, with partnerName mapped to its
     * domain form; otherwise returns null.
     */
    override fun mapToDomain(): PartnerPromoCode? {
        return if (id != null && partnerName != null) PartnerPromoCode(
            promoCodeId = id,
            partnerName = partnerName.mapToDomain(),
        ) else null
    }
}

/*
 * Holds the swap status returned for a cart and turns it into a domain SwapStatus. Moshi parses it
 * through SwapStatusResponseJsonAdapter.
 */
package com.jalnerio.data.api.sourcing.model.response.swap

import com.squareup.moshi.JsonClass
import domain.SwapStatus
import com.squareup.moshi.Json
import app.mapper.DomainMappable
import app.mapper.DomainModel

/**
 * Api of Swap status.
 */
@JsonClass(generateAdapter = true)
public data class SwapStatusResponse(
    @Json(name = "swap_discount_with_currency")
    val swapDiscountWithCurrency: String,
    @Json(name = "cart_has_swap_offer")
    val cartHasSwapOffer: Boolean,
) : DomainMappable<DomainModel> {

    /**
     * The flag picks the variant, and the discount string is passed along in both cases. For
     * example, cart_has_swap_offer false gives WithoutSwapOffer.
     */
    override fun mapToDomain(): DomainModel = if (cartHasSwapOffer) {
        SwapStatus.WithSwapOffer(swapDiscountWithCurrency)
    } else {
        SwapStatus.WithoutSwapOffer(swapDiscountWithCurrency)
    }
}

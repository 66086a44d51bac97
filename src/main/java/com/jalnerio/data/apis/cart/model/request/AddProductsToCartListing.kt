package com.jalnerio.data.apis.cart.model.request

import moshi.Json
import moshi.JsonClass

/**
 * Serialised with the snake_case key "listing_id", unlike the camelCase keys of
 * AcceptAgreementRequest.
 */
@JsonClass(generateAdapter = true)
data class AddProductsToCartListing(
    @Json(name = "listing_id")
    val listingId: Long

)

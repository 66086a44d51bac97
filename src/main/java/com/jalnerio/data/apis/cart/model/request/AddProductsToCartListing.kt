/*
 * Wraps one listing id, which is sent under the snake_case key listing_id.
 */
package com.jalnerio.data.apis.cart.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddProductsToCartListing(
    @Json(name = "listing_id")
    val listingId: Long

)

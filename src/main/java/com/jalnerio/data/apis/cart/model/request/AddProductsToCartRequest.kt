/*
 * Lists the listings to add in one call, serialized under the key listings.
 */
package com.jalnerio.data.apis.cart.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddProductsToCartRequest(
    @Json(name = "listings")
    val listingIds: List<AddProductsToCartListing>
)

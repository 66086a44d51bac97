/*
 * Request body holding the single listing id, sent under the JSON key listing_id.
 */
package com.jalnerio.data.api.cart.model.request

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class AddToCartRequest(
    @Json(name = "listing_id") val listingId: Long,
)

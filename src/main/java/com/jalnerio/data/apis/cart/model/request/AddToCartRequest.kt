/*
 * Request body for adding one listing to the cart, optionally with a search-related query.
 */
package com.jalnerio.data.apis.cart.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import com.jalnerio.data.apis.cart.model.request.entities.ApiCartSearchRelatedQuery
import com.jalnerio.data.apis.core.json.annotation.SkipNullSerialization

/**
 * Moshi generates the adapter; listingId goes under the snake_case key listing_id, unlike
 * searchRelatedQuery.
 */
@JsonClass(generateAdapter = true)
data class AddToCartRequest(
    @Json(name = "listing_id")
    val listingId: Long,
    @SkipNullSerialization
    @Json(name = "searchRelatedQuery")
    val searchRelatedQuery: ApiCartSearchRelatedQuery?
)

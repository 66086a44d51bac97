/*
 * Holds one swap offer from a cart response, mapping snake_case and camelCase JSON keys to
 * properties; every property has a default except diagnosticPayload, which must be supplied.
 */
package com.jalnerio.data.apis.cart.model.response.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With no default for diagnosticPayload, a JSON object lacking diagnostic_payload cannot be turned
 * into an instance.
 */
@JsonClass(generateAdapter = true)
data class ApiCartSwapOffer(
    @param:Json(name = "price") val price: Double = .0,
    @param:Json(name = "title") val title: String = "",
    @param:Json(name = "sourcing_listing") val sourcingListingId: String? = null,
    @param:Json(name = "sourcing_listing_public_id") val sourcingListingPublicId: String? = null,
    @param:Json(name = "defaultShippingModeId") val defaultShippingModeId: String? = null,
    @param:Json(name = "diagnostic_payload") val diagnosticPayload: Map<String, String>,
)

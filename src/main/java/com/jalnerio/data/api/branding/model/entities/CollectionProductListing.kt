/*
 * Holds the listing details nested inside a collection product; every property has a default that
 * is used when its JSON key is absent.
 */
package com.jalnerio.data.api.branding.model.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CollectionProductListing(
    @Json(name = "id")
    val id: Long = -1,
    @Json(name = "currency")
    val currency: String = "",
    @Json(name = "price")
    val price: Double = 0.0,
    @Json(name = "special_offer_type")
    val specialOfferType: Int = -1
)

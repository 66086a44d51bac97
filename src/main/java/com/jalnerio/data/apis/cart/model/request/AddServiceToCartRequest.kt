/*
 * Carries the listing public id, offer id, partner name and ServiceType for a service added to the
 * cart; all four are required.
 */
package com.jalnerio.data.apis.cart.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import service.ServiceType

@JsonClass(generateAdapter = true)
data class AddServiceToCartRequest(
    @Json(name = "listingPublicId")
    val listingPublicId: String,
    @Json(name = "offerId")
    val offerId: String,
    @Json(name = "partnerName")
    val partnerName: String,
    @Json(name = "type")
    val type: ServiceType
)

/*
 * Models the buyback offer payload as an immutable value: product, listing, instruction and
 * checkup lists, shipping details, and whether bank details are required. Every field is non-null.
 */
package com.jalnerio.data.apis.buyback.model.response.funnel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BuybackFunnelOfferResponse(
    @Json(name = "product")
    val product: Product,
    @Json(name = "listing")
    val listing: Listing,
    @Json(name = "instructions")
    val instructions: List<Instruction>,
    @Json(name = "checkup")
    val checkup: List<Checkup>,
    @Json(name = "shipping")
    val shipping: Shipping,
    @Json(name = "bankDetailsRequired")
    val bankDetailsRequired: Boolean
)

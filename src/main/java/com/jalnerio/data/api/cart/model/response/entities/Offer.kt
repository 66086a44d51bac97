/*
 * Carries one offer from a cart response, read from JSON by Moshi through OfferJsonAdapter, and
 * converts it into the domain OfferModel.
 */
package com.jalnerio.data.api.cart.model.response.entities

import bd.Price
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ec.OfferModel
import app.mapper.DomainMappable
import app.mapper.DomainModel

@JsonClass(generateAdapter = true)
data class Offer(
    @Json(name = "price")
    val price: Double = 0.0,
    @Json(name = "title")
    val title: String = "",
    @Json(name = "sourcing_listing")
    val sourcingListingId: Long
) : DomainMappable<DomainModel> {
    /**
     * Wraps the raw price amount into a Price and copies title and sourcing listing id unchanged.
     */
    override fun mapToDomain(): DomainModel = OfferModel(
        price = Price(amount = price, currency = ""),
        title = title,
        sourcingListingId = sourcingListingId
    )
}

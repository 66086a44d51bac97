/*
 * Holds the optional offer from a cart swap response and maps it to DomainSwap, copying the
 * offer's price, title and sourcingListingId into a DomainOffer, or passing null when no offer
 * came back.
 */
package com.jalnerio.data.api.cart.model.response.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ec.DomainOffer
import ec.DomainSwap
import bd.Price
import app.mapper.DomainMappable

@JsonClass(generateAdapter = true)
data class Swap(
    @Json(name = "offer")
    val offer: Offer? = null
) : DomainMappable<DomainSwap> {

    override fun mapToDomain(): DomainSwap {
        return DomainSwap(offer?.let {
            DomainOffer(
                price = Price(it.price, ""),
                title = it.title,
                sourcingListingId = it.sourcingListingId
            )
        })
    }

}

/*
 * Holds one product storage choice decoded from JSON, with the same listing fields as Color but no
 * color value, and maps it to a ProductOption.StorageOption.
 */
package com.jalnerio.data.api.product.model.entities.custom

import app.mapper.DomainModel
import app.mapper.DomainMappable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.model7.Price2 as DomainPrice
import variant.ProductOption

@JsonClass(generateAdapter = true)
data class Storage(
    @Json(name = "available") val available: Boolean = false,
    @Json(name = "cheapest_listing_currency") val cheapestListingCurrency: String = "EUR",
    @Json(name = "cheapest_listing_price_raw") val cheapestListingPrice: Double = 0.0,
    @Json(name = "id") val id: String = "0",
    @Json(name = "name") val name: String = "",
    @Json(name = "selected") val selected: Boolean = false,
    @Json(name = "sorting_key") val sortingKey: Int = 0
) : DomainMappable<DomainModel> {
    /**
     * StorageOption takes its positional arguments in a different order than ColorOption, with the
     * sorting key and price first, so check its parameters before reordering.
     */
    override fun mapToDomain(): DomainModel = ProductOption.StorageOption(
        sortingKey,
        DomainPrice(cheapestListingPrice, cheapestListingCurrency),
        id,
        name,
        available,
        selected
    )
}

/*
 * Holds one product color choice decoded from JSON and maps it to a ProductOption.ColorOption. The
 * defaults fill any key the JSON leaves out, and ColorJsonAdapter reads and writes the same eight
 * keys.
 */
package com.jalnerio.data.api.product.model.entities.custom

import app.mapper.DomainModel
import app.mapper.DomainMappable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.model7.Price2 as DomainPrice
import variant.ProductOption

@JsonClass(generateAdapter = true)
data class Color(
    @Json(name = "color") val color: String = "",
    @Json(name = "available") val available: Boolean = false,
    @Json(name = "cheapest_listing_currency") val cheapestListingCurrency: String = "EUR",
    @Json(name = "cheapest_listing_price_raw") val cheapestListingPrice: Double = 0.0,
    @Json(name = "id") val id: String = "0",
    @Json(name = "name") val name: String = "",
    @Json(name = "selected") val selected: Boolean = false,
    @Json(name = "sorting_key") val sortingKey: Int = 0
) : DomainMappable<DomainModel> {
    /**
     * Arguments are positional, so their order must follow ColorOption's parameters. The price
     * pairs the raw amount with its currency code, which defaults to EUR.
     */
    override fun mapToDomain(): DomainModel =
        ProductOption.ColorOption(
            id,
            name,
            available,
            selected,
            DomainPrice(cheapestListingPrice, cheapestListingCurrency),
            sortingKey,
            color
        )
}

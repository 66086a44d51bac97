/*
 * Holds one color option as it arrives in JSON, with a default for every missing field. It
 * converts into the domain-layer ColorOption, merging the cheapest listing price and currency into
 * a single Price2.
 */
package com.jalnerio.data.apis.product.model.entities.custom

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.mapper.DomainMappable
import app.mapper.DomainModel
import app.model7.Price2
import shop.product.Color as ColorOption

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
   * Arguments are positional and ordered differently from Storage, where sortingKey comes before
   * the price.
   */
  override fun mapToDomain(): DomainModel {
    return ColorOption(
        id,
        name,
        available,
        selected,
        Price2(cheapestListingPrice, cheapestListingCurrency),
        sortingKey,
        color
    )
  }
}

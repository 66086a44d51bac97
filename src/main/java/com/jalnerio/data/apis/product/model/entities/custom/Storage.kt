/*
 * Holds one storage option as it arrives in JSON, with defaults for missing fields, and maps it
 * into the domain StorageOption, merging price and currency into a Price2.
 */
package com.jalnerio.data.apis.product.model.entities.custom

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.mapper.DomainMappable
import app.mapper.DomainModel
import app.model7.Price2
import shop.product.Storage as StorageOption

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
   * Price2 goes last here, after sortingKey, unlike Color, which passes it before sortingKey.
   */
  override fun mapToDomain(): DomainModel {
    return StorageOption(
        id,
        name,
        available,
        selected,
        sortingKey,
        Price2(cheapestListingPrice, cheapestListingCurrency)
    )
  }
}

/*
 * Holds the color and storage variant lists from the variants response and maps them to the domain
 * Variants. mapToDomain turns each Color into a ColorItem and each Storage into a StorageItem,
 * keeping list order. An absent key leaves its list empty through the default value.
 */
package com.jalnerio.data.api.product.model.response

import app.mapper.DomainMappable
import com.jalnerio.data.api.product.model.entities.custom.Color
import com.jalnerio.data.api.product.model.entities.custom.Storage
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.model7.Price2 as DomainPrice
import variant.VariantItems
import variant.Variants

@JsonClass(generateAdapter = true)
data class GetVariantsResult(
    @Json(name = "color")
    val colors: List<Color> = emptyList(),

    @Json(name = "storage")
    val storages: List<Storage> = emptyList()
    ) : DomainMappable<Variants> {

    /**
     * Both mappings rename the fields the same way: name becomes label, available becomes
     * isEnabled, and selected becomes isSelected. The cheapest listing price and its currency
     * combine into one DomainPrice. Only color items also carry their color value, as colorCode.
     */
    override fun mapToDomain(): Variants = Variants(
        colors = colors.map { variant ->
            VariantItems.ColorItem(
                id = variant.id,
                label = variant.name,
                isEnabled = variant.available,
                isSelected = variant.selected,
                price = DomainPrice(variant.cheapestListingPrice, variant.cheapestListingCurrency),
                sortingKey = variant.sortingKey,
                colorCode = variant.color
            )
        },
        storages = storages.map { variant ->
            VariantItems.StorageItem(
                sortingKey = variant.sortingKey,
                price = DomainPrice(variant.cheapestListingPrice, variant.cheapestListingCurrency),
                id = variant.id,
                label = variant.name,
                isEnabled = variant.available,
                isSelected = variant.selected
            )
        }
    )
}

/*
 * Holds a product's variant lists as decoded from JSON and turns them into the domain
 * ProductVariants. Each color entry and each storage entry becomes an option with its id, name,
 * availability, selection flag, sorting key and a price built from the cheapest listing amount and
 * currency. Color options also keep the color value.
 */
package com.jalnerio.data.apis.product.model.response

import com.jalnerio.data.apis.product.model.entities.custom.Color
import com.jalnerio.data.apis.product.model.entities.custom.Storage
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.mapper.DomainMappable
import app.model7.Price2 as Price
import shop.product.Color as ColorOption
import shop.product.ProductVariants
import shop.product.Storage as StorageOption

/**
 * Moshi decodes this class through GetVariantsResultJsonAdapter. That adapter falls back to the
 * empty-list defaults when the "color" or "storage" key is absent.
 */
@JsonClass(generateAdapter = true)
data class GetVariantsResult(
    @Json(name = "color") val colors: List<Color> = emptyList(),
    @Json(name = "storage") val storages: List<Storage> = emptyList()
) : DomainMappable<ProductVariants> {
    /**
     * Both lists are mapped one to one in their existing order, so an empty input list gives an
     * empty option list.
     */
    override fun mapToDomain(): ProductVariants =
        ProductVariants(
            colors = colors.map {
                ColorOption(
                    productId = it.id,
                    name = it.name,
                    isAvailable = it.available,
                    isSelected = it.selected,
                    price = Price(
                        amount = it.cheapestListingPrice,
                        currency = it.cheapestListingCurrency
                    ),
                    sortingKey = it.sortingKey,
                    color = it.color
                )
            },
            storages = storages.map {
                StorageOption(
                    productId = it.id,
                    name = it.name,
                    isAvailable = it.available,
                    isSelected = it.selected,
                    sortingKey = it.sortingKey,
                    price = Price(
                        amount = it.cheapestListingPrice,
                        currency = it.cheapestListingCurrency
                    )
                )
            }
        )
}

package com.jalnerio.data.apis.product.model.response

import com.jalnerio.data.apis.product.model.entities.custom.Color
import com.jalnerio.data.apis.product.model.entities.custom.Storage
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.mapper.DomainMappable
import model.Price
import shop.product.ColorOption
import shop.product.ProductVariants
import shop.product.StorageOption

/**
 * Both lists default to empty, so a response missing "color" or "storage" still parses; an
 * explicit JSON null is rejected by the adapter.
 */
@JsonClass(generateAdapter = true)
data class GetVariantsResult(
    @Json(name = "color") val colors: List<Color> = emptyList(),
    @Json(name = "storage") val storages: List<Storage> = emptyList()
) : DomainMappable<ProductVariants> {
    /**
     * Maps each API entry one to one, keeping list order; no filtering or sorting by the sorting
     * key happens here.
     */
    override fun mapToDomain(): ProductVariants =
        ProductVariants(
            colorDetails = colors.map {
                // The option's price pairs the cheapest listing amount with its currency, taken
                // unchanged from the entry.
                ColorOption(
                    id = it.id,
                    name = it.name,
                    available = it.available,
                    selected = it.selected,
                    price = Price(
                        amount = it.cheapestListingPrice,
                        currency = it.cheapestListingCurrency
                    ),
                    sorting = it.sortingKey,
                    color = it.color
                )
            },
            storageDetails = storages.map {
                StorageOption(
                    id = it.id,
                    name = it.name,
                    available = it.available,
                    selected = it.selected,
                    sorting = it.sortingKey,
                    price = Price(
                        amount = it.cheapestListingPrice,
                        currency = it.cheapestListingCurrency
                    )
                )
            }
        )
}
